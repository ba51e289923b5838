package com.jalvivan.landapp.presentation.screen.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.jalvivan.landapp.R
import com.jalvivan.landapp.navigation.Graph
import com.jalvivan.landapp.navigation.Screen
import com.jalvivan.landapp.ui.theme.mainCustomFontFamily
import com.jalvivan.landapp.ui.theme.orange
import com.jalvivan.landapp.util.getSharedPrefs
import kotlinx.coroutines.delay

/**
 * Shows the app's name briefly, which leaves the deferred deep link time to arrive, then opens the
 * web graph when a deep-link banner id is stored or the web view was shown before, else the home
 * graph. The splash leaves the back stack.
 */
@Composable
fun SplashScreen(navHostController: NavHostController) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        delay(1500)
        val preferences = context.getSharedPrefs()
        val toWeb = !preferences.getString("BANNER_ID_DEEP_LINK", "").isNullOrEmpty() ||
            preferences.getBoolean("DEEPLINK", false)
        navHostController.navigate(if (toWeb) Graph.WebGraph.route else Graph.HomeGraph.route) {
            popUpTo(Screen.SplashScreen.route) { inclusive = true }
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(R.string.app_name),
            color = orange,
            fontSize = 40.sp,
            fontFamily = mainCustomFontFamily
        )
    }
}
