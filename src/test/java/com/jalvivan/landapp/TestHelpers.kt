package com.jalvivan.landapp

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText

/** Lets the splash route to the graph it picks. */
fun ComposeTestRule.passSplash() {
    mainClock.advanceTimeBy(2_000)
    waitForIdle()
}

fun ComposeTestRule.pressBack(activity: ComponentActivity) =
    runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }

/** The bottom bar's tabs, in BottomNavigation's order. */
fun ComposeTestRule.tab(index: Int) = onAllNodes(isSelectable())[index]

/** The images that act as buttons with no word of their own (badges, prev, next), in screen order. */
fun ComposeTestRule.imageButtons() = onAllNodes(
    hasClickAction() and !isSelectable() and !hasText("", substring = true) and
        !hasContentDescription("", substring = true)
)

/** The titles of the comic covers on the screen, in screen order. */
fun ComposeTestRule.coverTitles() = onAllNodesWithContentDescription("", substring = true).fetchSemanticsNodes()
    .map { it.config[SemanticsProperties.ContentDescription].single() }

/** Waits for data that the view models load off the main thread. */
fun ComposeTestRule.waitForText(text: String) =
    waitUntil(5_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** The first WebView under this view. */
fun findWebView(view: View): WebView? = view as? WebView
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }
