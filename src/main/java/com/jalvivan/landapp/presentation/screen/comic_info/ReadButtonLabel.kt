package com.jalvivan.landapp.presentation.screen.comic_info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.jalvivan.landapp.ui.theme.mainCustomFontFamily

// Content of the "READ" button on the comic info screen
val readButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "READ",
        color = Color.Black,
        fontSize = 22.sp,
        fontFamily = mainCustomFontFamily
    )
}
