/*
 * Starts the app's Compose screen tree and also asks the Facebook SDK for a deferred app link.
 * Part of the link's target URI is saved in the private "my_preferences" store under
 * BANNER_ID_DEEP_LINK. The link request is asynchronous while setContent runs at once, so
 * RootScreen is shown without waiting for the callback.
 */
package com.jalvivan.landapp

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.jalvivan.landapp.ui.theme.PleasureLandTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    var bannerId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FacebookSdk.sdkInitialize(applicationContext);

        val preferences = getSharedPreferences("my_preferences", MODE_PRIVATE)
        AppLinkData.fetchDeferredAppLinkData(this,){
            if (it != null) {
                Log.e("TAG", "fb Link not empty:")
                val uri: Uri? = Uri.parse(it.targetUri.toString())
                if (uri != null) {
                    val link: String = uri.toString()
                    // Check if the split operation was successful and the array contains the expected number of elements
                    val parts = link.split("//")

                    if (parts.size == 2) {
                        val bannerIdDeepLink = parts[1]
                        val editor = preferences.edit()
                        editor.putString("BANNER_ID_DEEP_LINK", bannerIdDeepLink)
                        editor.apply()

                    } else {
                        println("Invalid Deep Link Format")
                    }
                    Log.e("TAG", "splasg $link")
                }
            }
            Log.e("TAG", " WEBVIEW2:: BASE DEEPLINK From MainActivity:")
        }
        setContent {

            PleasureLandTheme {
                RootScreen()
            }

        }
    }
}
