/*
 * Holds the bookmarks screen's comic list, which starts empty until favorites are loaded.
 */
package com.jalvivan.landapp.presentation.screen.bookmarks

import com.jalvivan.landapp.domain.model.Comic

data class BookmarksScreenUIState(
    val comics: List<Comic> = emptyList()
)
