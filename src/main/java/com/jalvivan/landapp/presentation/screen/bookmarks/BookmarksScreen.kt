/*
 * Renders the bookmarked comics held by a Hilt-provided view model: a centered message when the
 * list is empty, otherwise a scrolling column of cover cards. State flows from the view model's
 * uiState into this composable, which recomposes on each new emission. Tapping a cover navigates
 * through the supplied NavController to the comic info route for that comic's id. The screen only
 * reads state and never calls back into the view model.
 */
package com.jalvivan.landapp.presentation.screen.bookmarks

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.jalvivan.landapp.domain.model.Comic
import com.jalvivan.landapp.navigation.Screen
import com.jalvivan.landapp.ui.theme.mainCustomFontFamily
import com.jalvivan.landapp.ui.theme.orange

@Composable
fun BookmarksScreen(
    navController: NavController,
    viewModel: BookmarksScreenViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED, so no updates are gathered
    // while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    if (uiState.comics.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize().padding(horizontal = 42.dp), contentAlignment = Alignment.Center) {
            Text(
                text = "You haven't added any comics to your favorites yet",
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = mainCustomFontFamily,
                textAlign = TextAlign.Center
            )
        }
    } else {
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Keying by id keeps each item's identity stable when the list changes; ids must be
            // unique, since duplicate keys make LazyColumn throw.
            items(uiState.comics, key = { comic: Comic -> comic.id }) { comic: Comic ->
                Column(modifier = Modifier.fillMaxWidth().background(Color.Black).padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // coverImageRes must be a valid drawable id, or painterResource fails at
                    // composition.
                    Image(
                        painter = painterResource(id = comic.coverImageRes),
                        contentDescription = comic.name,
                        modifier = Modifier.fillMaxWidth().height(200.dp).clickable {
                            navController.navigate(Screen.ComicInfoScreen.passArguments(comic.id)) {
                                // Pops every destination above the start destination before
                                // pushing the info screen, so Back from it returns to the start
                                // destination; saveState keeps the popped screens' state for later
                                // restore.
                                popUpTo(navController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                                // Repeated taps reuse an info screen already on top instead of
                                // stacking copies.
                                launchSingleTop = true
                            }
                        },
                        contentScale = ContentScale.Crop
                    )
                    Text(text = comic.name, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = orange, fontFamily = mainCustomFontFamily)
                }
            }
        }
    }
}
