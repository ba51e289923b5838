/*
 * Search screen state of comic list, favorites integer list and query text, all empty by default.
 */
package com.jalvivan.landapp.presentation.screen.search

import com.jalvivan.landapp.domain.model.Comic

data class SearchScreenUIState(
    val comics: List<Comic> = emptyList(),
    val favorites: List<Int> = emptyList(),
    val searchQuery: String = ""
)
