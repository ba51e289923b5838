/*
 * Shows a full-screen web view that opens a tracking URL built from a device identifier and a
 * banner value. The banner value comes from shared preferences. The deferred app link callback in
 * initFacebookSDK stores one under BANNER_ID_DEEP_LINK, and the screen falls back to TRACKER_NAME
 * when that is empty. One remembered WebView is handed to the accompanist wrapper through factory,
 * so the back handler and the wrapper act on the same view. The last loaded URL is kept in
 * saveable state so a restored screen reloads it instead of the tracking URL.
 */
package com.jalvivan.landapp.presentation.screen.webview

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberSaveableWebViewState
import com.google.accompanist.web.rememberWebViewNavigator

@Composable
@Preview
fun WebviewScreenPreview() {
    WebviewScreen()
}

@Composable
fun WebviewScreen() {
    val context = LocalContext.current
    // Kept across recompositions so that canGoBack and goBack in the back handler see the same
    // history the wrapper displays.
    val webView = remember { WebView(context) }
    val showDialog = remember { mutableStateOf(false) }
    val currentUrl = rememberSaveable { mutableStateOf("") }

    // The deferred link fetch answers asynchronously, so the BANNER_ID_DEEP_LINK read below may
    // still hold the value from an earlier run or be empty.
    initFacebookSDK(context)
    with(context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)) {
        edit().putBoolean("IS_FIRST", true).apply()
        edit().putBoolean("DEEPLINK", true).apply()
    }

    val deviceId = DeviceIdHelper(context).getDeviceId()

    val bannerIdDeepLink = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
        .getString("BANNER_ID_DEEP_LINK", "")

    val trackerName = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
        .getString("TRACKER_NAME", "")

    val androidId = context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
        .getString("GAID_ANDROID_ID", "")

    // If BANNER_ID_DEEP_LINK is "" and TRACKER_NAME is "abc", bannerId is "abc". A missing key
    // also reads as "", so with both keys missing bannerId is "".
    val bannerId = if (bannerIdDeepLink == "") {
        trackerName
    } else {
        bannerIdDeepLink
    }

    // Steps back through the web history first; the exit dialog appears only once there is no
    // earlier page.
    BackHandler {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            showDialog.value = true
        }
    }

    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = {
                showDialog.value = false
            },
            text = { Text("Exit App") },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDialog.value = false
                        (context as? Activity)?.finish()
                    }
                ) {
                    Text("OK")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showDialog.value = false
                    }
                ) {
                    Text("Cancel")
                }
            }
        )
    }

    val state = rememberSaveableWebViewState()
    val navigator = rememberWebViewNavigator()


    // Keyed on navigator, so this runs once per navigator. A null viewState means nothing was
    // restored, so the tracking URL is loaded; otherwise the saved last URL is loaded.
    LaunchedEffect(navigator) {
        if(state.viewState == null) {
            // Only bannerId is URL-encoded; deviceId and androidId are inserted as they are.
            val url = "https://tracker.example/c/?app_id=YOUR_APP_ID&gaid=${deviceId}&banner_id=${Uri.encode(bannerId)}&param1=${androidId}"
            navigator.loadUrl(url)
        } else {
            navigator.loadUrl(currentUrl.value)
        }

    }


    WebView(
        state = state,
        modifier = Modifier.fillMaxSize(),
        captureBackPresses = false,
        navigator = navigator,
        onCreated = { webView ->
            with(webView.settings) {
                // JavaScript and DOM storage let the page run scripts and use web storage. Pinch
                // zoom stays on while the on-screen zoom buttons are hidden.
                javaScriptEnabled = true
                domStorageEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
            }
        },
        factory = { webView }
    )

    // Reruns on every change of lastLoadedUrl; the template turns a null URL into the text null.
    LaunchedEffect(state.lastLoadedUrl){
        currentUrl.value = "${state.lastLoadedUrl}"
    }

}


private fun initFacebookSDK(context: Context) {
    FacebookSdk.setAutoInitEnabled(true)
    FacebookSdk.fullyInitialize()

    AppLinkData.fetchDeferredAppLinkData(
        context
    ) { appLinkData ->

        val sharedPreferences =
            context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)

        appLinkData?.let {
            val deepLinkUri = Uri.parse(it.targetUri.toString())
            val bannerId = deepLinkUri.getQueryParameter("banner_id")

            Log.e("TAG", " WEBVIEW:: BASE DEEPLINK: $bannerId")
            sharedPreferences.edit().putString("BANNER_ID_DEEP_LINK", bannerId ?: "").apply()
            val link = deepLinkUri.toString()
            val parts = link.split("//")

            // Check if the format is valid
            if (parts.size == 2) {
                // Extract the value after '//'
                val extractedValue = parts[1]
                sharedPreferences.edit().putString("BANNER_ID_DEEP_LINK", extractedValue).apply()

                Log.e("TAG", "extractedValue :$extractedValue")

            } else {
                println("Invalid Deep Link Format")
            }
            Log.e("TAG", link)

        }
        Log.e("TAG", "Web DEEPLINK: Empty")
    }
}
