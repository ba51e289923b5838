/*
 * Shows a web page filling the screen, with web view state that is saved and restored when the
 * screen is recreated.
 */
package com.jalvivan.landapp.presentation.screen.privacy_policy

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberSaveableWebViewState
import com.google.accompanist.web.rememberWebViewNavigator

@Composable
fun PrivacyPolicyScreen() {
    val webViewState = rememberSaveableWebViewState()
    val webViewNavigator = rememberWebViewNavigator()

    // Keyed on the navigator, so the effect runs again only when a new navigator is remembered.
    LaunchedEffect(webViewNavigator) {
        // Load only when there is no saved web view state to restore
        if (webViewState.viewState == null) {
            webViewNavigator.loadUrl("https://privacy.example/web/13547/pp.html")
        }
    }

    // JavaScript is switched on in onCreated, which receives the platform WebView when it is
    // built.
    WebView(
        state = webViewState,
        modifier = Modifier.fillMaxSize(),
        navigator = webViewNavigator,
        onCreated = { webView ->
            webView.settings.javaScriptEnabled = true
        }
    )
}
