/*
 * Sets up the navigation host for the home section. It maps each screen route to its composable
 * and shares one NavHostController so the screens can navigate to each other. The graph opens on
 * the home screen and is registered under the home graph route. Every forward and back transition
 * is a 300 ms fade.
 */
package com.jalvivan.landapp.navigation

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.jalvivan.landapp.presentation.screen.home.HomeScreen
import com.jalvivan.landapp.presentation.screen.bookmarks.BookmarksScreen
import com.jalvivan.landapp.presentation.screen.search.SearchScreen
import com.jalvivan.landapp.presentation.screen.privacy_policy.PrivacyPolicyScreen
import com.jalvivan.landapp.presentation.screen.profile.ProfileScreen
import com.jalvivan.landapp.presentation.screen.comic_info.ComicInfoScreen
import com.jalvivan.landapp.presentation.screen.comic_reader.ComicReaderScreen

/**
 * The same controller drives this NavHost and goes to every screen but the privacy policy one, so
 * their navigate calls act on this graph.
 */
@Composable
fun HomeNavGraph (
    modifier: Modifier = Modifier,
    navController: NavHostController
) {
    NavHost(
        navController = navController,
        startDestination = Screen.HomeScreen.route,
        modifier = modifier,
        route = Graph.HomeGraph.route,
        enterTransition = { fadeIn(animationSpec = tween(durationMillis = 300)) },
        exitTransition = { fadeOut(animationSpec = tween(durationMillis = 300)) },
        popEnterTransition = { fadeIn(animationSpec = tween(durationMillis = 300)) },
        popExitTransition = { fadeOut(animationSpec = tween(durationMillis = 300)) }
    ) {
        composable(Screen.HomeScreen.route) { HomeScreen(navController = navController) }
        composable(Screen.BookmarksScreen.route) { BookmarksScreen(navController = navController) }
        composable(Screen.SearchScreen.route) { SearchScreen(navController = navController) }
        composable(Screen.PrivacyPolicyScreen.route) { PrivacyPolicyScreen() }
        composable(Screen.ProfileScreen.route) { ProfileScreen(navController = navController) }
        composable(Screen.ComicInfoScreen.route) { ComicInfoScreen(navController = navController) }
        composable(Screen.ComicReaderScreen.route) {
            // The reader route carries the comic id as a string argument under COMIC_ID_KEY. It is
            // converted to Int here, so "42" becomes 42, before reaching the reader.
            val comicId = it.arguments?.getString(Screen.COMIC_ID_KEY)!!.toInt()
            ComicReaderScreen(navController = navController, id = comicId)
        }
    }
}
