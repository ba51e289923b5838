/*
 * Pairs each bottom-bar tab with its drawable icon and its Screen route. The declaration order
 * HOME, BOOKMARKS, SEARCH, PROFILE is the order that values() returns.
 */
package com.jalvivan.landapp.constants

import com.jalvivan.landapp.R
import com.jalvivan.landapp.navigation.Screen

enum class BottomNavigation(
    val icon: Int,
    val route: String
) {
    HOME(R.drawable.home, Screen.HomeScreen.route),
    BOOKMARKS(R.drawable.badge_filled, Screen.BookmarksScreen.route),
    SEARCH(R.drawable.search, Screen.SearchScreen.route),
    PROFILE(R.drawable.profile, Screen.ProfileScreen.route)
}
