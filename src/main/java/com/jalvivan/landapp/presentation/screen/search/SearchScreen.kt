/*
 * Renders a search field and the comics the view model matches, all read from one UI state object
 * that is collected only while the lifecycle is active. Typing goes to enteredSearchQuery and the
 * field shows uiState.searchQuery back, so the view model owns the text. Each result is a black
 * card: its cover navigates to that comic's info screen, and its badge calls onFavoriteClick and
 * shows filled or empty according to uiState.favorites.
 */
package com.jalvivan.landapp.presentation.screen.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.jalvivan.landapp.R
import com.jalvivan.landapp.navigation.Screen
import com.jalvivan.landapp.ui.theme.mainCustomFontFamily
import com.jalvivan.landapp.ui.theme.orange

/**
 * A search field over the comics whose titles hold the query; each result opens its info screen and
 * carries the favorite badge.
 */
@Composable
fun SearchScreen(
    navController: NavController,
    viewModel: SearchScreenViewModel = hiltViewModel()
) {
    // Collection pauses while the screen is below STARTED, and the last state is shown again on
    // return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize()) {
        // The field is controlled: the typed text appears only once the view model updates
        // searchQuery.
        TextField(
            value = uiState.searchQuery,
            onValueChange = viewModel::enteredSearchQuery,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            singleLine = true
        )
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Keying by id keeps each card tied to its comic as results change; LazyColumn throws
            // if two comics share an id.
            items(uiState.comics, key = { it.id }) { comic ->
                Column(modifier = Modifier.fillMaxWidth().background(Color.Black).padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Image(
                            painter = painterResource(id = comic.coverImageRes),
                            contentDescription = comic.name,
                            modifier = Modifier.fillMaxWidth().height(200.dp).clickable {
                                // passArguments(comic.id) puts this comic's id into the info
                                // screen's route.
                                navController.navigate(Screen.ComicInfoScreen.passArguments(comic.id)) {
                                    // Pops the entries above the graph's start destination and
                                    // saves their state, so the stack becomes the start
                                    // destination and then info.
                                    popUpTo(navController.graph.findStartDestination().id) {
                                        saveState = true
                                    }
                                    // A second tap reuses the info entry already on top instead of
                                    // pushing a copy.
                                    launchSingleTop = true
                                }
                            },
                            contentScale = ContentScale.Crop
                        )
                        // Badge drawn over the cover's bottom-end corner; it has no content
                        // description, so it is not taken for a title.
                        Image(
                            painter = painterResource(id = if (uiState.favorites.contains(comic.id)) R.drawable.badge_filled else R.drawable.badge_empty),
                            contentDescription = null,
                            modifier = Modifier.padding(12.dp).align(Alignment.BottomEnd).size(44.dp)
                                .clickable { viewModel.onFavoriteClick(comic.id) }
                        )
                    }
                    // Orange title under the cover, in the custom font.
                    Text(text = comic.name, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = orange, fontFamily = mainCustomFontFamily)
                }
            }
        }
    }
}
