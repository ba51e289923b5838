/*
 * State the comic info screen renders; comic stays null when no id matches.
 */
package com.jalvivan.landapp.presentation.screen.comic_info

import com.jalvivan.landapp.domain.model.Comic

data class ComicInfoUIState(
    val comic: Comic? = null,
    val isFavorite: Boolean = false,
)
