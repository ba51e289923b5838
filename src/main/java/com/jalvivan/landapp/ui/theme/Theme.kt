package com.jalvivan.landapp.ui.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Dark colours under every screen, so the white and orange texts of the screens stay readable.
 */
@Composable
fun PleasureLandTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = darkColors(primary = orange, background = Color.Black, surface = darkGray)) {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background, content = content)
    }
}
