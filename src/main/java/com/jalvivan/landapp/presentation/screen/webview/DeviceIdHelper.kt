package com.jalvivan.landapp.presentation.screen.webview

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

class DeviceIdHelper(private val context: Context) {

    /**
     * The device's ANDROID_ID, read at once, so it can be called during composition.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
