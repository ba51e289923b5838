/*
 * Drives the real MainActivity to check favorites end to end: a favorite is toggled on a comic's
 * info screen reached from Home, then checked both in the Bookmarks list and in the Room database
 * file. Waits poll for up to five seconds, because saving and listing finish off the main thread.
 * The first test also recreates the activity to show that favorites outlive it.
 */
package com.jalvivan.landapp

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalvivan.landapp.data.local.db.FavoritesDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: the favorite badge, the Bookmarks tab and the favorites kept in Room. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Starts from tab 0 so the cover can be found on Home; the first image button on the info
     * screen is the badge.
     */
    private fun toggleFavorite(title: String) {
        rule.tab(0).performClick()
        rule.onNodeWithContentDescription(title).performClick()
        rule.waitForText("Read Book")
        rule.imageButtons()[0].performClick()
    }

    /** Opens the Bookmarks tab and waits for its view model to list these titles. */
    private fun assertBookmarked(vararg titles: String) {
        rule.tab(1).performClick()
        rule.waitUntil(5_000) { rule.coverTitles() == titles.toList() }
    }

    /** The ids in the database file, read through a Room instance of its own. */
    private fun storedIds(): List<Int> {
        // A separate Room instance opened on the same file name sees the rows the app has
        // committed; it is closed after each read so repeated polls leave no connection open.
        val database = Room.databaseBuilder(
            ApplicationProvider.getApplicationContext(), FavoritesDatabase::class.java, "favorites_database"
        ).build()
        return runBlocking { database.dao.getFavorites().first() }.map { it.id }.sorted().also { database.close() }
    }

    @Test
    fun markedComicsAreListedInTheComicsOrderAndKept() {
        rule.passSplash()
        rule.tab(1).performClick()
        rule.onNodeWithText("You haven't added any comics to your favorites yet").assertExists()

        toggleFavorite("Nickelodeon Avatar 2018")
        // Avatar is stored as id 3 and Doctor Who as id 1, and sorted() makes the check ignore
        // insertion order.
        rule.waitUntil(5_000) { storedIds() == listOf(3) }
        toggleFavorite("Doctor Who 1989")
        rule.waitUntil(5_000) { storedIds() == listOf(1, 3) }
        assertBookmarked("Doctor Who 1989", "Nickelodeon Avatar 2018")

        rule.onNodeWithContentDescription("Nickelodeon Avatar 2018").performClick()
        rule.waitForText("Faith Erin Hicks")

        rule.activityRule.scenario.recreate()
        rule.passSplash()
        assertBookmarked("Doctor Who 1989", "Nickelodeon Avatar 2018")
    }

    @Test
    fun aSecondTapRemovesTheFavorite() {
        rule.passSplash()
        toggleFavorite("Thorn 1983")
        rule.waitUntil(5_000) { storedIds() == listOf(5) }
        rule.imageButtons()[0].performClick()
        rule.waitUntil(5_000) { storedIds().isEmpty() }
        assertBookmarked()
        rule.onNodeWithText("You haven't added any comics to your favorites yet").assertExists()
    }
}
