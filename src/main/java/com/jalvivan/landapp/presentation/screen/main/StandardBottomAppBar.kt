/*
 * Draws a black bottom bar with one icon item per BottomNavigation entry, highlighting the entry
 * whose route matches the current destination and navigating to an entry's route when it is
 * tapped.
 */
package com.jalvivan.landapp.presentation.screen.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.currentBackStackEntryAsState

import com.jalvivan.landapp.constants.BottomNavigation

@Composable
fun StandardBottomAppBar(navController: NavController) {
    // Read as state, so each navigation recomposes the bar and moves the highlight; the entry is
    // null until the graph has a destination.
    val current = navController
        .currentBackStackEntryAsState()
        .value
    val destination = current
        ?.destination

    BottomAppBar(backgroundColor = Color.Black) {
        // An entry is selected when any destination in the current one's parent chain has its
        // route, so a nested screen still marks its tab; with no destination, comparing null to
        // true gives false.
        BottomNavigation.entries.forEach { screen ->
            val selected = destination
                ?.hierarchy
                ?.any { it.route == screen.route } == true

            BottomNavigationItem(
                selected = selected,
                onClick = {
                    navController.navigate(screen.route) {
                        // Pops back to the graph's start destination and saves the state of the
                        // popped screens, so switching tabs does not stack up entries.
                        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                        // Tapping the tab that is already on top does not push a second copy of
                        // it.
                        launchSingleTop = true
                        // Brings back any state saved earlier for the tapped route.
                        restoreState = true
                    }
                },
                icon = {
                    Image(
                        painter = painterResource(screen.icon),
                        null,
                        modifier = Modifier.size(30.dp),
                    )
                }
            )
        }
    }
}
