/*
 * Shows the comics from the local comics list whose ids are among the repository's favorite ids,
 * and removes a favorite when clicked. Collection of the favorites flow starts in init and runs in
 * viewModelScope.
 */
package com.jalvivan.landapp.presentation.screen.bookmarks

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
class BookmarksScreenViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {
    /**
     * Only this class writes the state; the screen reads it through uiState.
     */
    private val _uiState = MutableStateFlow(BookmarksScreenUIState())
    val uiState: StateFlow<BookmarksScreenUIState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.getFavorites().collect { favoriteIds ->
                    _uiState.update {
                        // Order follows the local comics list, not favoriteIds: favorites [5, 2]
                        // keep comics 2 and 5 in their list order.
                        it.copy(comics = comics.filter { favoriteIds.contains(it.id) })
                    }
                }
            }
        }
    }

    /**
     * State is not changed here; the list only shrinks when getFavorites emits again.
     */
    fun onFavoriteClick(id: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.removeFavorite(id)
            }
        }
    }
}
