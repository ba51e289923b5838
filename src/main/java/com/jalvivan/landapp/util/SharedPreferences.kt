package com.jalvivan.landapp.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The "my_preferences" file that MainActivity, the splash and the web view read.
 */
fun Context.getSharedPrefs(): SharedPreferences =
    getSharedPreferences("my_preferences", Context.MODE_PRIVATE)

fun SharedPreferences.putString(key: String, value: String) {
    edit().putString(key, value).apply()
}
