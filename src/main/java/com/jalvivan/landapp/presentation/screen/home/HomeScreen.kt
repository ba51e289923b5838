/*
 * Shows the shared comics list as a scrolling column of black cards, each with a cropped cover
 * image and an orange title, and tapping a cover opens the info route for that comic's id. The
 * system back press is captured rather than obeyed. It sets a saved boolean that shows an exit
 * dialog, whose Yes finishes the hosting activity and whose No or dismissal clears the flag again.
 */
package com.jalvivan.landapp.presentation.screen.home

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.jalvivan.landapp.data.local.comics
import com.jalvivan.landapp.navigation.Screen
import com.jalvivan.landapp.ui.theme.darkGray
import com.jalvivan.landapp.ui.theme.mainCustomFontFamily
import com.jalvivan.landapp.ui.theme.orange

@Composable
fun HomeScreen(navController: NavController) {
    // rememberSaveable keeps the dialog open across configuration changes such as rotation, which
    // plain remember would reset to false.
    var isExitDialogVisible by rememberSaveable { mutableStateOf(false) }
    // The context is cast to Activity so that the Yes button can call finish() on it.
    val activity = (LocalContext.current as Activity)
    // While this screen is composed, every back press is consumed here, so back never pops or
    // exits on its own and only opens the dialog.
    BackHandler {
        isExitDialogVisible = true
    }

    if (isExitDialogVisible) {
        AlertDialog(
            onDismissRequest = {
                isExitDialogVisible = false
            },
            confirmButton = {
                Text(
                    text = "Yes",
                    modifier = Modifier
                        .clickable {
                            // Finishing the activity ends the whole app screen, not just this
                            // destination.
                            activity.finish()
                        }
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 12.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            },
            dismissButton = {
                Text(
                    text = "No",
                    modifier = Modifier
                        .clickable {
                            // This has the same effect as onDismissRequest, which runs on an
                            // outside tap or back press while the dialog is open.
                            isExitDialogVisible = false
                        }
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 12.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            },
            text = {
                val agreeText = buildAnnotatedString {
                    // The style offsets below are hard-coded character positions in this exact
                    // string. Index 31 is the opening quote and 41 is the space after the closing
                    // quote, so the exclusive end turns exactly "'The Land'" white. Rewording the
                    // sentence shifts what gets styled.
                    append("Are you sure you want to leave 'The Land' app?")
                    addStyle(
                        style = SpanStyle(color = Color.White),
                        start = 31,
                        end = 41
                    )
                }
                Text(
                    text = agreeText,
                    textAlign = TextAlign.Center,
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.ExtraBold
                )
            },
            shape = RoundedCornerShape(8.dp),
            backgroundColor = darkGray
        )
    }

    // Items are composed lazily, so only cards near the viewport exist at any time.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keying by id keeps each card's state tied to its comic if the list changes, and Compose
        // rejects duplicate keys, so ids must be unique.
        items(comics, key = { it.id }) { comic ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Black)
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the cover image is clickable, not the title or the rest of the card.
                Image(
                    painter = painterResource(comic.coverImageRes),
                    contentDescription = comic.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .clickable {
                            // passArguments builds the route string carrying this comic's id.
                            navController.navigate(Screen.ComicInfoScreen.passArguments(comic.id)) {
                                // Popping back to the graph's start destination keeps the back
                                // stack shallow, and saveState keeps the popped entries' state for
                                // later restoration.
                                popUpTo(navController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                                // This stops a second copy of the info destination from stacking
                                // when it is already on top, for example after a double tap.
                                launchSingleTop = true
                            }
                        },
                    contentScale = ContentScale.Crop
                )
                // The title uses the same name as the image's content description.
                Text(
                    text = comic.name,
                    modifier = Modifier,
                    color = orange,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = mainCustomFontFamily
                )
            }
        }
    }
}
