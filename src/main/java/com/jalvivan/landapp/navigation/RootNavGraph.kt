/*
 * Builds the app's top-level Compose navigation host, which opens on the splash destination and
 * also registers a webview destination and a main-app destination under graph routes. The whole
 * host is identified by the root graph route. All four transitions use the same 300 ms fade from
 * or to fully transparent, so forward and back navigation look the same.
 */
package com.jalvivan.landapp.navigation

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.jalvivan.landapp.presentation.screen.main.MainScreen
import com.jalvivan.landapp.presentation.screen.splash.SplashScreen
import com.jalvivan.landapp.presentation.screen.webview.WebviewScreen

@Composable
fun RootNavGraph(
    navHostController: NavHostController
) {
    NavHost(
        navController = navHostController,
        startDestination = Screen.SplashScreen.route,
        route = Graph.RootGraph.route,
        enterTransition = { fadeIn(animationSpec = tween(300), initialAlpha = 0f) },
        exitTransition = { fadeOut(animationSpec = tween(300), targetAlpha = 0f) },
        popEnterTransition = { fadeIn(animationSpec = tween(300), initialAlpha = 0f) },
        popExitTransition = { fadeOut(animationSpec = tween(300), targetAlpha = 0f) }
    ) {
        // Splash is the only destination here that receives the shared controller; the other two
        // are created with no arguments.
        composable(
            route = Screen.SplashScreen.route
        ) {
            SplashScreen(navHostController)
        }

        // ── Webview ───────────────────────────────────────────────────────────
        composable(route = Graph.WebGraph.route) {
            WebviewScreen()
        }

        // ── Main app ──────────────────────────────────────────────────────────
        composable(route = Graph.HomeGraph.route) {
            MainScreen()
        }
    }
}
