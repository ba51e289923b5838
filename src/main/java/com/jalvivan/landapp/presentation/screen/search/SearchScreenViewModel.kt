/*
 * Holds the search screen's state in one state flow that the screen reads through uiState. It
 * copies the repository's favorite IDs into that state and toggles a favorite by checking the
 * stored set. It also filters the local comics list by name each time the query changes. Every
 * change goes through update on the current state.
 */
package com.jalvivan.landapp.presentation.screen.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvivan.landapp.data.local.comics
import com.jalvivan.landapp.domain.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SearchScreenViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val _uiState = MutableStateFlow(SearchScreenUIState())
    val uiState: StateFlow<SearchScreenUIState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // This collection runs for the view model's lifetime, and each emission replaces
                // the whole favorites value.
                repository.getFavorites().collect { favorites ->
                    _uiState.update { it.copy(favorites = favorites) }
                }
            }
        }
    }

    fun onFavoriteClick(id: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The add-or-remove choice uses the last collected favorites, not a fresh read
                // from the repository.
                if (uiState.value.favorites.contains(id)) {
                    repository.removeFavorite(id)
                } else {
                    repository.addFavorite(id)
                }
            }
        }
    }

    fun enteredSearchQuery(query: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                _uiState.update { it.copy(searchQuery = query) }
                // An empty query clears the results instead of listing every comic.
                if (query.isEmpty()) {
                    _uiState.update { it.copy(
                        comics = emptyList()
                    ) }
                }
                else {
                    // Matching is a case-insensitive substring test, so the query "BAT" matches a
                    // name containing "bat".
                    val filteredComics = comics.filter { comic ->
                        comic.name.contains(query, ignoreCase = true)
                    }
                    _uiState.update { it.copy(
                        comics = filteredComics,
                        searchQuery = query
                    ) }
                }
            }
        }
    }
}
