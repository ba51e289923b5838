package com.jalvivan.landapp

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.jalvivan.landapp.navigation.RootNavGraph

/**
 * The root of the app's UI: the navigation that opens on the splash.
 */
@Composable
fun RootScreen() {
    RootNavGraph(navHostController = rememberNavController())
}
