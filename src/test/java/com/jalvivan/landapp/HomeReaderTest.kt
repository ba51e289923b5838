/*
 * Checks the Home list, the comic info screen and the page reader against the comics list. Covers
 * are found by content description, which is the comic's name, so the screen order can be compared
 * with comics directly. The reader test relies on imageButtons returning previous before next, in
 * screen order.
 */
package com.jalvivan.landapp

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalvivan.landapp.data.local.comics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 3, 4 and 5: the home list, the comic info screen and the reader. */
@RunWith(RobolectricTestRunner::class)
class HomeReaderTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun pressBack() = rule.pressBack(rule.activity)

    @Test
    fun homeListsTheSixComicsInOrderAndBackAsksBeforeLeaving() {
        rule.passSplash()
        val shown = rule.coverTitles()
        assertEquals(comics.map { it.name }, shown)
        assertEquals("Doctor Who 1989", shown.first())
        assertEquals("Comics and Stories 1940", shown.last())

        // Back on Home shows a leave dialog instead of finishing; No closes it and keeps the
        // activity, Yes finishes it.
        pressBack()
        rule.onNodeWithText("Are you sure you want to leave 'The Land' app?").assertExists()
        rule.onNodeWithText("No").performClick()
        rule.onNodeWithText("Are you sure you want to leave 'The Land' app?").assertDoesNotExist()
        assertTrue(!rule.activity.isFinishing)

        pressBack()
        rule.onNodeWithText("Yes").performClick()
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun coverOpensItsInfoAndReadBookOpensTheReader() {
        rule.passSplash()
        rule.onNodeWithContentDescription("Doctor Who 1989").performClick()
        rule.waitForText("Steve Parkhouse")
        rule.onNodeWithText("Doctor Who Graphic Novel Voyager ").assertExists()
        rule.onNodeWithText("Graphic Novels").assertExists()
        rule.onNodeWithText(comics.first().description).assertExists()

        rule.onNodeWithText("Read Book").performClick()
        rule.onNodeWithText("1/16").assertExists()
        // On page 1 the previous button leaves the counter at 1/16, and next moves it to 2/16.
        rule.imageButtons()[0].performClick()
        rule.onNodeWithText("1/16").assertExists()
        rule.imageButtons()[1].performClick()
        rule.onNodeWithText("2/16").assertExists()

        // Back from the reader returns to the same comic's info screen, not to Home.
        pressBack()
        rule.waitForText("Steve Parkhouse")
        rule.onNodeWithText("Read Book").assertExists()
    }

    @Test
    fun infoShowsTheComicThatWasTapped() {
        rule.passSplash()
        rule.onNodeWithContentDescription("Harmony 2016").performClick()
        rule.waitForText("The Mark of Mandragora 1993")
        rule.onNodeWithText("Various").assertExists()
        rule.onNodeWithText("Steve Parkhouse").assertDoesNotExist()
    }

    @Test
    fun everyComicHasItsOwnIdAndNoPageTwice() {
        // A pure data check: a set smaller than its list means an id repeated across comics, or a
        // page image used twice within one comic; the name serves as the failure message.
        assertEquals(comics.size, comics.map { it.id }.toSet().size)
        comics.forEach { assertEquals(it.name, it.images.size, it.images.toSet().size) }
    }
}
