/*
 * Font families loaded from bundled font resources; mainCustomFontFamily styles titles and button
 * labels.
 */
package com.jalvivan.landapp.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.jalvivan.landapp.R

val mainCustomFontFamily = FontFamily(Font(R.font.main_custom_font))
val customFontFamily2 = FontFamily(Font(R.font.custom_font2))
