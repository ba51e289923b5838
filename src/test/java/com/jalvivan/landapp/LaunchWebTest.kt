/*
 * Launches MainActivity through ActivityScenario with an empty compose rule, so each test can
 * first seed preferences, Settings or SDK hooks and only then launch. The splash's route shows
 * either as Home covers or as the WebView's last loaded URL, read through its Robolectric shadow.
 * Deferred links and attribution are driven by reaching into the Facebook and Adjust SDK objects
 * through reflection and calling their callbacks directly.
 */
package com.jalvivan.landapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustInstance
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.jalvivan.landapp.util.getSharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 1, 2, 10, 11 and 12: launch, splash routing, the web view, deferred deep links, attribution. */
@RunWith(RobolectricTestRunner::class)
class LaunchWebTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<MyApp>()
    private val prefs = app.getSharedPrefs()

    private lateinit var scenario: ActivityScenario<MainActivity>

    private fun launch(): MainActivity {
        lateinit var activity: MainActivity
        // onActivity runs synchronously on the main thread, so activity is set before launch
        // returns.
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        return activity
    }

    @After
    fun close() = scenario.close()

    private fun loadedUrl(activity: MainActivity): String? {
        rule.passSplash()
        // passSplash moves the clock past the splash delay; the !! fails the test if no WebView
        // was added under the decor view.
        return shadowOf(findWebView(activity.window.decorView)!!).lastLoadedUrl
    }

    /**
     * Reads Adjust's private activityHandler field so the tests can reach its config and internal
     * state.
     */
    private fun adjustHandler() = AdjustInstance::class.java.getDeclaredField("activityHandler")
        .apply { isAccessible = true }.get(Adjust.getDefaultInstance()) as ActivityHandler

    @Test
    fun aLaunchWithNothingStoredShowsTheSplashThenHome() {
        launch()
        assertTrue(FacebookSdk.isInitialized())
        rule.onNodeWithText("The Land").assertExists()
        rule.passSplash()
        rule.onNodeWithText("The Land").assertDoesNotExist()
        rule.onNodeWithContentDescription("Doctor Who 1989").assertExists()
        rule.tab(0).assertExists()
    }

    @Test
    fun aDeepLinkBannerIdOpensTheTrackerPageAndBackAsksBeforeLeaving() {
        // A stored banner id sends the splash to the web graph, and the expected URL carries it as
        // banner_id, with ANDROID_ID as gaid.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        prefs.edit().putString("BANNER_ID_DEEP_LINK", "42").apply()
        val activity = launch()
        assertEquals(
            "https://tracker.example/c/?app_id=YOUR_APP_ID&gaid=device-1&banner_id=42&param1=",
            loadedUrl(activity)
        )
        // Loading the page also stores DEEPLINK, which the splash reads to open the web graph on
        // later launches.
        assertTrue(prefs.getBoolean("DEEPLINK", false))
        assertTrue(prefs.getBoolean("IS_FIRST", false))

        // The page has led on to a second one: Back returns to the first, and only then asks.
        val shown = shadowOf(findWebView(activity.window.decorView)!!)
        shown.pushEntryToHistory(shown.lastLoadedUrl)
        shown.pushEntryToHistory("https://tracker.example/next")
        rule.pressBack(activity)
        assertEquals(1, shown.goBackInvocations)
        rule.onNodeWithText("Exit App").assertDoesNotExist()
        rule.pressBack(activity)
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Exit App").assertDoesNotExist()
        assertFalse(activity.isFinishing)
        rule.pressBack(activity)
        rule.onNodeWithText("OK").performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aShownWebViewReturnsWithTheTrackerNameAsBannerId() {
        // With DEEPLINK set and no banner id stored, banner_id comes from the stored tracker name.
        prefs.edit().putString("TRACKER_NAME", "campaign_x").putBoolean("DEEPLINK", true).apply()
        val url = loadedUrl(launch())!!
        assertTrue(url, url.contains("&banner_id=campaign_x&"))
    }

    @Test
    fun deferredLinksAreStoredInTheirTwoForms() {
        val fetches = mutableListOf<Runnable>()
        // Captures the tasks the Facebook SDK submits instead of running them; onCreate runs again
        // so the deferred-link fetch is queued on this executor.
        FacebookSdk.setExecutor { fetches += it }
        app.onCreate()
        launch()
        // Takes the captured tasks declared in AppLinkData, reads their private completion handler
        // field, and passes it link data built from an al_applink_data bundle, as if the fetch had
        // returned.
        fun deliver(link: String) = fetches.filter { it.javaClass.enclosingClass == AppLinkData::class.java }.forEach {
            val handler = it.javaClass.getDeclaredField("val\$completionHandler").apply { isAccessible = true }
                .get(it) as AppLinkData.CompletionHandler
            val intent = Intent().putExtra("al_applink_data", Bundle().apply { putString("target_url", link) })
            handler.onDeferredAppLinkDataFetched(AppLinkData.createFromAlApplinkData(intent))
        }

        deliver("https://host//promo")
        // A link with no banner_id parameter stores nothing under BANNER_ID_DEEP_LINK.
        assertFalse(prefs.contains("BANNER_ID_DEEP_LINK"))
        deliver("myapp://promo?banner_id=7")
        assertEquals("7", prefs.getString("BANNER_ID", null))
        assertEquals("promo?banner_id=7", prefs.getString("BANNER_ID_DEEP_LINK", null))
    }

    @Test
    fun attributionAndActivityLifecycleReachAdjust() {
        // On a device INTERNET is granted at install; Robolectric grants it only when asked, and
        // Adjust refuses to start without it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        app.onCreate()
        // Calls the attribution listener that MyApp registered, as Adjust would on an update; the
        // tracker name ends up in preferences.
        adjustHandler().adjustConfig.onAttributionChangedListener
            .onAttributionChanged(AdjustAttribution().apply { trackerName = "campaign_x" })
        assertEquals("campaign_x", prefs.getString("TRACKER_NAME", null))

        launch()
        assertTrue(adjustHandler().internalState.isInForeground)
        scenario.moveToState(Lifecycle.State.STARTED)
        assertTrue(adjustHandler().internalState.isInBackground)
        // Another activity is shown over it, and this one stops only after that one has resumed.
        Robolectric.buildActivity(Activity::class.java).setup()
        scenario.moveToState(Lifecycle.State.CREATED)
        assertTrue(adjustHandler().internalState.isInForeground)
    }
}
