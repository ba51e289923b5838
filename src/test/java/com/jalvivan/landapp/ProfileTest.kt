/*
 * Runs MainActivity to check the bottom bar's selection, the Profile screen's delete-data
 * confirmation and the privacy policy WebView. Tabs are addressed by index: 0 Home, 1 Bookmarks, 2
 * Search and 3 Profile, as the assertions here show.
 */
package com.jalvivan.landapp

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 8 and 9: the bottom bar, the Profile screen and the privacy policy. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Exactly one of the four tabs is selected: the given index must be selected and every other
     * tab not.
     */
    private fun assertSelected(index: Int) = (0..3).forEach {
        if (it == index) rule.tab(it).assertIsSelected() else rule.tab(it).assertIsNotSelected()
    }

    @Test
    fun eachTabOpensItsScreenAndIsShownSelected() {
        rule.passSplash()
        assertSelected(0)
        rule.onNodeWithContentDescription("Doctor Who 1989").assertExists()
        rule.tab(1).performClick()
        assertSelected(1)
        rule.onNodeWithText("You haven't added any comics to your favorites yet").assertExists()
        rule.tab(3).performClick()
        assertSelected(3)
        rule.onNodeWithText("Privacy policy").assertExists()
        // Going from Profile to Search must remove Profile's content, and the missing policy
        // button proves the screen was replaced.
        rule.tab(2).performClick()
        assertSelected(2)
        rule.onNodeWithText("Privacy policy").assertDoesNotExist()
        rule.tab(0).performClick()
        assertSelected(0)
        rule.onNodeWithContentDescription("Doctor Who 1989").assertExists()
    }

    @Test
    fun deleteDataAsksThenConfirms() {
        rule.passSplash()
        rule.tab(3).performClick()
        // The first tap replaces the Profile content with the question and hides the policy
        // button; the second tap confirms and shows the 24-hour notice instead.
        rule.onNodeWithText("Delete data").performClick()
        rule.onNodeWithText("Are you sure?", substring = true).assertExists()
        rule.onNodeWithText("Privacy policy").assertDoesNotExist()
        rule.onNodeWithText("Delete data").performClick()
        rule.onNodeWithText("Your data will be deleted within 24 hours").assertExists()
        rule.onNodeWithText("Delete data").assertDoesNotExist()
    }

    @Test
    fun privacyPolicyLoadsThePolicyPage() {
        rule.passSplash()
        rule.tab(3).performClick()
        rule.onNodeWithText("Privacy policy").performClick()
        // Lets the click's navigation finish, so the policy WebView exists before it is searched
        // for.
        rule.waitForIdle()
        val webView = findWebView(rule.activity.window.decorView)!!
        assertEquals("https://privacy.example/web/13547/pp.html", shadowOf(webView).lastLoadedUrl)
    }
}
