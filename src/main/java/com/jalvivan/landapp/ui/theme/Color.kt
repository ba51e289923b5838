/*
 * Shared colours: orange is the theme's primary, darkGray its surface.
 */
package com.jalvivan.landapp.ui.theme

import androidx.compose.ui.graphics.Color

val orange = Color(0xFFFF9800)
val darkGray = Color(0xFF303030)
