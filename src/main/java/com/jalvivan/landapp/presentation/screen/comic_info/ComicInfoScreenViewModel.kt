/*
 * Loads the comic whose id comes from the navigation arguments out of the local comics list, then
 * mirrors whether that id is in the repository's favorites flow. Both values sit in one immutable
 * UI state exposed as a read-only StateFlow. A favorite click adds or removes the id based on the
 * current flag; the flag changes only when the favorites flow emits again.
 */
package com.jalvivan.landapp.presentation.screen.comic_info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvivan.landapp.data.local.comics
import com.jalvivan.landapp.domain.repository.Repository
import com.jalvivan.landapp.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ComicInfoScreenViewModel @Inject constructor(
    private val repository: Repository,
    savedStateHandle: SavedStateHandle
): ViewModel() {
    private val _uiState = MutableStateFlow(ComicInfoUIState())
    val uiState = _uiState.asStateFlow()
    
    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A missing key throws here, and a non-numeric id fails in toInt.
                val comicId = savedStateHandle.get<String>(Screen.COMIC_ID_KEY)!!.toInt()
                _uiState.update { uiState ->
                    uiState.copy(
                        comic = comics.find { it.id == comicId }
                    )
                }
                val favorites = repository.getFavorites()
                // collect suspends for as long as the flow keeps emitting, so this coroutine runs
                // until viewModelScope is cancelled.
                favorites.collect{ list ->
                    _uiState.update { uiState ->
                        uiState.copy(isFavorite = list.contains(comicId))
                    }
                }
            }
        }
    }
    
    fun onFavoriteClick(id: Int){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if(uiState.value.isFavorite){
                    repository.removeFavorite(id)
                }else{
                    repository.addFavorite(id)
                }
            }
        }
    }
    
}
