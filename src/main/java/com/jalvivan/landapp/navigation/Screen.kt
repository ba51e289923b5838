/*
 * Gives each navigation destination a fixed route string as a singleton in a sealed class, so
 * routes are constants checked at compile time. The two comic destinations use a path placeholder
 * named by COMIC_ID_KEY, and their passArguments builds the concrete route that fills it.
 */
package com.jalvivan.landapp.navigation

sealed class Screen(val route: String) {

    // ── Splash ────────────────────────────────────────────────────────────────

    data object SplashScreen : Screen(route = "splash_screen")

    // ── Home ──────────────────────────────────────────────────────────────────────

    data object HomeScreen : Screen(route = "home_screen")

    // ── Bookmarks ─────────────────────────────────────────────────────────────────

    data object BookmarksScreen : Screen(route = "bookmark_screen")

    // ── Search ────────────────────────────────────────────────────────────────────

    data object SearchScreen : Screen(route = "search_screen")

    // ── Profile ───────────────────────────────────────────────────────────────────

    data object ProfileScreen : Screen(route = "profile")

    // ── Comic ─────────────────────────────────────────────────────────────────────

    data object ComicInfoScreen : Screen(route = "comic_info_screen/{$COMIC_ID_KEY}") {

        /**
         * For example, passArguments(42) returns "comic_info_screen/42", which matches the
         * template "comic_info_screen/{comic_id}". The prefix is written twice, so it must be
         * changed in both places together.
         */
        fun passArguments(comicId: Int): String {
            return "comic_info_screen/$comicId"
        }
    }

    data object ComicReaderScreen : Screen(route = "comic_reader_screen/{$COMIC_ID_KEY}") {

        /**
         * This works like the info screen, so passArguments(7) gives "comic_reader_screen/7".
         */
        fun passArguments(comicId: Int): String {
            return "comic_reader_screen/$comicId"
        }
    }

    // ── Privacy policy ────────────────────────────────────────────────────────────

    data object PrivacyPolicyScreen : Screen(route = "privacy_policy_screen")

    // ── Keys ──────────────────────────────────────────────────────────────────────

    companion object {
        /**
         * Both comic route templates embed this key, so a destination must read its argument under
         * this same name.
         */
        const val COMIC_ID_KEY = "comic_id"
    }
}
