/*
 * Shows the details of one comic taken from the view model's UI state, and draws nothing while
 * that state holds no comic. Once a comic is present, a single lazy list item stacks a cover image
 * with a gradient strip of names, author and genres, a favorite badge, the summary and a read
 * button. A badge tap sends the comic id to the view model. The badge image only changes when the
 * collected state comes back with a different isFavorite. The read button navigates to the reader
 * route built from the same id.
 */
package com.jalvivan.landapp.presentation.screen.comic_info

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.jalvivan.landapp.R
import com.jalvivan.landapp.navigation.Screen
import com.jalvivan.landapp.ui.theme.customFontFamily2
import com.jalvivan.landapp.ui.theme.mainCustomFontFamily
import com.jalvivan.landapp.ui.theme.orange

/**
 * The view model defaults to hiltViewModel(), which is scoped to the current navigation back stack
 * entry; callers such as previews or tests can pass their own instance instead.
 */
@Composable
fun ComicInfoScreen(
    navController: NavController,
    viewModel: ComicInfoScreenViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state emitted
    // afterwards recomposes this screen.
    val comicInfoUiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Inside this scope, comic and isFavorite are read straight from the collected state object.
    with(comicInfoUiState) {
        // With a null comic the screen stays blank, with no loading or error view; every comic!!
        // read below relies on this check.
        if (comic != null) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 8.dp, horizontal = 0.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The whole page is one item, so the LazyColumn only adds vertical scrolling; it
                // does not lay out separate rows lazily.
                item {
                    // Box children are drawn in order: cover, then the info column over it, then
                    // the badge on top, which is what lets the badge receive taps over the
                    // gradient. The Box is as tall as its tallest child, normally the 220dp cover,
                    // so the column and badge sit on its bottom edge.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Main Image
                        Image(
                            painter = painterResource(id = comic!!.coverImageRes),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(220.dp),
                            contentScale = ContentScale.Crop
                        )

                        // Basic Info
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    brush = Brush.verticalGradient(
                                        colors = listOf(
                                            Color.Black.copy(alpha = 0f),
                                            Color.Black.copy(alpha = 0.98f)
                                        )
                                    )
                                )
                                .padding(8.dp)
                                .align(Alignment.BottomCenter)
                            ,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Labels use white with customFontFamily2, and the values below them
                            // use orange, centered, with mainCustomFontFamily. The column's
                            // gradient runs from fully transparent at its top to 0.98 alpha black
                            // at its bottom, so this text stays readable over the cover.
                            Text(
                                text = "Other Names:",
                                color = Color.White,
                                fontSize = 18.sp,
                                fontFamily = customFontFamily2
                            )

                            Text(
                                text = comic!!.subTitle,
                                color = orange,
                                fontSize = 18.sp,
                                fontFamily = mainCustomFontFamily,
                                textAlign = TextAlign.Center
                            )

                            Text(
                                text = "Author(s):",
                                color = Color.White,
                                fontSize = 18.sp,
                                fontFamily = customFontFamily2
                            )

                            Text(
                                text = comic!!.author,
                                color = orange,
                                fontSize = 18.sp,
                                fontFamily = mainCustomFontFamily,
                                textAlign = TextAlign.Center
                            )

                            Text(
                                text = "Genres:",
                                color = Color.White,
                                fontSize = 18.sp,
                                fontFamily = customFontFamily2
                            )

                            Text(
                                text = comic!!.category,
                                color = orange,
                                fontSize = 18.sp,
                                fontFamily = mainCustomFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }

                        // Modifier order matters here: the 12dp padding comes before the 44dp
                        // size, so the badge takes a 68dp slot. Because clickable is applied last,
                        // only the inner 44dp image reacts to taps.
                        Image(
                            painter = painterResource(id = if (isFavorite) R.drawable.badge_filled else R.drawable.badge_empty),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(12.dp)
                                .align(Alignment.BottomEnd)
                                .size(44.dp)
                                .clickable { viewModel.onFavoriteClick(comic!!.id) }
                        )
                    }

                    // These gaps separate the header box, the SUMMARY title and the description.
                    Spacer(modifier = Modifier.height(16.dp))

                    // Summary
                    Text(
                        text = "SUMMARY:",
                        color = Color.White,
                        fontSize = 32.sp,
                        fontFamily = customFontFamily2
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The description fills the width minus 20dp on each side and is justified, so
                    // a long summary wraps within that inset.
                    Text(
                        text = comic!!.description,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontFamily = mainCustomFontFamily,
                        textAlign = TextAlign.Justify
                    )

                    // 32dp before the call-to-action. The button's RoundedCornerShape(50) means 50
                    // percent corners, which gives it a pill shape.
                    Spacer(modifier = Modifier.height(32.dp))

                    // Call To Action button
                    Button(
                        onClick = {
                            navController.navigate(Screen.ComicReaderScreen.passArguments(comic!!.id)) {
                                // Before the reader opens, everything above the graph's start
                                // destination is popped. Back from the reader therefore returns to
                                // the start destination rather than to this screen.
                                popUpTo(navController.graph.findStartDestination().id) {
                                    // The popped entries' state is saved, so a later navigation
                                    // that restores state can bring them back as they were.
                                    saveState = true
                                }
                            }
                        },
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(backgroundColor = orange),
                        contentPadding = PaddingValues(horizontal = 42.dp, vertical = 12.dp),
                        content = {
                            Text(
                                text = "Read Book",
                                fontSize = 20.sp,
                                fontFamily = mainCustomFontFamily,
                                color = Color.White
                            )
                        }
                    )
                }
            }
        }
    }

}
