/*
 * Shows one comic from the local comics list, chosen by id, as a full-screen horizontal pager of
 * page images. Below the pager is a row with previous and next arrows and a page counter. All
 * three read the same pager state, so swiping and tapping stay in step. The system back gesture is
 * redirected so that it opens the comic's info screen.
 */
package com.jalvivan.landapp.presentation.screen.comic_reader

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.jalvivan.landapp.R
import com.jalvivan.landapp.data.local.comics
import com.jalvivan.landapp.navigation.Screen
import com.jalvivan.landapp.ui.theme.mainCustomFontFamily
import kotlinx.coroutines.launch

@Composable
fun ComicReaderScreen(
    navController: NavController,
    id: Int,
) {

    // The comic is looked up when the screen is first composed. The !! throws a
    // NullPointerException if no entry in comics has this id, so callers must pass an existing id.
    val comic = remember {
        derivedStateOf { comics.find { it.id == id }!! }
    }
    // The page count comes from the comic's image list. For example, a comic with 12 images gives
    // pages 0 through 11.
    val pagerState = rememberPagerState(pageCount = { comic.value.images.size })
    // The arrow click handlers use this composition-bound scope because animateScrollToPage is a
    // suspend function and cannot be called directly from a click.
    val scope = rememberCoroutineScope()

    // This replaces the default back behaviour. Instead of simply popping this screen, it
    // navigates to the info screen for the same comic id.
    BackHandler {
        navController.navigate(Screen.ComicInfoScreen.passArguments(comic.value.id)) {
            // Pop up to the start destination of the graph to
            // avoid building up a large stack of destinations
            // on the back stack as users select items
            popUpTo(navController.graph.findStartDestination().id)
            // Avoid multiple copies of the same destination when
            // reselecting the same item
            launchSingleTop = true
        }

    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 8.dp, horizontal = 0.dp)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets the pager take all the height left after the spacer and the control row,
        // so the arrows stay pinned at the bottom.
        HorizontalPager(
            state = pagerState,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { page ->
            Image(
                painter = painterResource(id = comic.value.images[page]),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = 42.dp,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.prev),
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .clickable {
                        // The target page is worked out from currentPage at the moment of the
                        // click, one step back.
                        scope.launch {
                            pagerState.animateScrollToPage(
                                page = pagerState.currentPage - 1,
                            )
                        }
                    }
            )
            // The counter is 1-based while currentPage is 0-based. For example, page 0 of 12
            // images shows "1/12". Because it reads pagerState, it recomposes whenever the page
            // changes, including after a swipe.
            Text(
                text = "${pagerState.currentPage + 1}/${comic.value.images.size}",
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = mainCustomFontFamily
            )
            Image(
                painter = painterResource(id = R.drawable.next),
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .clickable {
                        scope.launch {
                            // This mirrors the previous arrow, moving one page forward from the
                            // page current when the click happens.
                            pagerState.animateScrollToPage(
                                page = pagerState.currentPage + 1,
                            )
                        }
                    }
            )
        }
    }
}
