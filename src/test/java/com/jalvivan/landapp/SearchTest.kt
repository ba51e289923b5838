/*
 * Exercises the Search tab through its single editable field, checking that results follow each
 * query and that a result's badge and cover work as they do on Home.
 */
package com.jalvivan.landapp

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7: the Search tab. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun results(): List<String> {
        // Lets pending recomposition settle before the cover titles are read.
        rule.waitForIdle()
        return rule.coverTitles()
    }

    /** One edit that replaces the field's text; each edit starts a search of its own off the main thread. */
    private fun search(query: String, expected: List<String>) {
        val field = rule.onNode(hasSetTextAction())
        field.performTextReplacement(query)
        rule.waitUntil(5_000) {
            // After "zzz" the list is already empty, so for "" only the matching field text shows
            // that the new query has been applied.
            results() == expected && field.fetchSemanticsNode().config[SemanticsProperties.EditableText].text == query
        }
    }

    @Test
    fun titlesAreFilteredWhateverTheCase() {
        rule.passSplash()
        rule.tab(2).performClick()
        // An empty query lists nothing, both before any typing and after the field is cleared.
        assertEquals(emptyList<String>(), results())
        search("doctor", listOf("Doctor Who 1989"))
        search("THE", listOf("The Chosen One 2023"))
        search("zzz", emptyList())
        search("", emptyList())
    }

    @Test
    fun aResultsBadgeTogglesTheFavoriteAndItsCoverOpensItsInfo() {
        rule.passSplash()
        rule.tab(2).performClick()
        search("thorn", listOf("Thorn 1983"))
        // In a single-result list the badge is the only image button; the next pass taps it again
        // to remove the favorite.
        rule.imageButtons()[0].performClick()
        rule.tab(1).performClick()
        rule.waitUntil(5_000) { results() == listOf("Thorn 1983") }

        rule.tab(2).performClick()
        search("thorn", listOf("Thorn 1983"))
        rule.imageButtons()[0].performClick()
        rule.tab(1).performClick()
        rule.waitForText("You haven't added any comics to your favorites yet")

        rule.tab(2).performClick()
        search("thorn", listOf("Thorn 1983"))
        rule.onNodeWithContentDescription("Thorn 1983").performClick()
        rule.waitForText("Jeff Smith")
        rule.onNodeWithText("Read Book").assertExists()
    }
}
