package com.jalvivan.landapp.presentation.screen.main

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.jalvivan.landapp.navigation.HomeNavGraph

/**
 * The home graph with the bottom bar under it; both share this screen's own NavController.
 */
@Composable
fun MainScreen() {
    val navController = rememberNavController()
    Scaffold(bottomBar = { StandardBottomAppBar(navController = navController) }) { padding ->
        HomeNavGraph(modifier = Modifier.padding(padding), navController = navController)
    }
}
