/*
 * Holds three composable label lambdas, each rendering one fixed string as black 22sp text in
 * mainCustomFontFamily. Their RowScope receiver lets a caller hand one straight to any slot typed
 * RowScope.() -> Unit, such as a Material Button's content.
 */
package com.jalvivan.landapp.presentation.screen.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.jalvivan.landapp.ui.theme.mainCustomFontFamily

// Button labels used on the profile screen.
object ProfileButtonLabels {
  /**
   * Kept as a val lambda rather than a function so it can be passed by reference without wrapping;
   * internal limits it to this module.
   */
  internal val deleteLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Delete",
        color = Color.Black,
        fontFamily = mainCustomFontFamily,
        fontSize = 22.sp)
  }

  /**
   * Same black 22sp mainCustomFontFamily styling as deleteLabel, so change them together.
   */
  internal val deleteMyDataLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Delete my Data",
        color = Color.Black,
        fontFamily = mainCustomFontFamily,
        fontSize = 22.sp)
  }

  /**
   * Shares the styling of the two delete labels, so a style change must be made in all three.
   */
  internal val privacyPolicyLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Privacy Policy",
        color = Color.Black,
        fontFamily = mainCustomFontFamily,
        fontSize = 22.sp)
  }
}
