package com.jalvivan.landapp

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.jalvivan.landapp.util.getSharedPrefs
import com.jalvivan.landapp.util.putString
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {
    /**
     * This runs once per process, before any activity, so both SDKs are configured before
     * MainActivity starts its own link fetch.
     */
    override fun onCreate() {
        super.onCreate()

        initFacebookSDK()
        adjustInit()

    }



    private fun adjustInit() {
        // A placeholder in the 12-character form of an Adjust app token: Adjust refuses to start
        // with a token of any other length. The app's own token goes here.
        val yourAppToken = "YOURAPPTOKEN"
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, yourAppToken, environment)

        Adjust.onCreate(config)

        // The listener writes the latest attribution's tracker name under "TRACKER_NAME",
        // replacing any earlier value. The name must be non-null here, or the !! throws inside the
        // callback.
        config.setOnAttributionChangedListener { attribution ->
            val trackerName = attribution.trackerName
            val sp = getSharedPrefs()
            sp.putString("TRACKER_NAME", trackerName!!)
            Log.d("TAG", "Tracker: $trackerName, Campaign:")
        }

        Adjust.onCreate(config)
        // These callbacks report every activity's lifecycle to Adjust, so no single activity has
        // to call Adjust itself.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private fun initFacebookSDK() {
        val sp = applicationContext.getSharedPrefs()

        // On a device facebook-core's init provider sets the SDK up before this runs; where no
        // provider runs, it is set up here first, as MainActivity does.
        FacebookSdk.sdkInitialize(applicationContext)

        // Auto-init is enabled and full initialization is forced before the fetch, so the fetch
        // can run from Application.onCreate.
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()

        AppLinkData.fetchDeferredAppLinkData(applicationContext){
            if (it != null) {
                // Only the "banner_id" query parameter is kept. For example, "...?banner_id=42"
                // stores "42". When the parameter is absent the value is null, and toString()
                // stores the text "null".
                val baseDeeplink = Uri.parse(it.targetUri.toString()).getQueryParameter("banner_id")
                sp.putString("BANNER_ID", baseDeeplink.toString())
                Log.e("TAG", " WEBVIEW:: BASE DEEPLINK: $baseDeeplink")
            }
            Log.e("TAG", " WEBVIEW:: BASE DEEPLINK: null")
        }

    }

    /**
     * Created, started and resumed map to Adjust.onResume, paused to Adjust.onPause. Stopped,
     * state-save and destroyed leave Adjust as it is: they can come after the next activity has
     * resumed.
     */
    private class AdjustLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Adjust.onResume()
        }
        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStarted(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }


}
