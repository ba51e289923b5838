/*
 * Shows a profile screen whose only actions are a two-step "Delete data" flow and a link to the
 * privacy policy. Two saveable booleans pick one of three branches. With no clicks the two buttons
 * show, after the first delete click a warning and a second delete button show, and after that
 * click a final notice shows. The click handlers change only these flags or navigate, and nothing
 * here calls any data removal.
 */
package com.jalvivan.landapp.presentation.screen.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.jalvivan.landapp.navigation.Screen
import com.jalvivan.landapp.ui.theme.mainCustomFontFamily
import com.jalvivan.landapp.ui.theme.orange

@Composable
fun ProfileScreen(navController: NavController) {
    // Set only by the second "Delete data" button and never reset on this screen, so once true the
    // final notice stays. rememberSaveable keeps the value across configuration changes such as
    // rotation.
    var isConfirmDeleteClick by rememberSaveable { mutableStateOf(false) }
    // Chooses the warning branch. It is cleared on confirm, so after the flow finishes the state
    // is confirm=true and delete=false.
    var isDeleteClick by rememberSaveable { mutableStateOf(false) }
    // spacedBy with CenterVertically puts 24dp between children and centers the whole group
    // vertically, whichever branch is shown.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        // Tested before isDeleteClick, so the final notice wins over the warning if both flags
        // were true.
        if(isConfirmDeleteClick){
            Text("Your data will be deleted within 24 hours",color = Color.White,
                fontSize = 20.sp,
                fontFamily = mainCustomFontFamily,
                textAlign = TextAlign.Center
            )
        }
        else if(isDeleteClick){
            Text("Are you sure?\n\nThis will reset all your bonuses and permanently remove your personal data from our servers. Please type DELETE to confirm",color = Color.White,
                fontSize = 20.sp,
                fontFamily = mainCustomFontFamily,
                textAlign = TextAlign.Center
            )
            // Trace of the flow: start at false/false, the first click gives delete=true, and this
            // click gives confirm=true and delete=false. The next recomposition then takes the
            // first branch.
            Button(
                onClick = { isConfirmDeleteClick = true
                    isDeleteClick = false},
                modifier = Modifier.fillMaxWidth(0.8f),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(backgroundColor = orange),
                contentPadding = PaddingValues(vertical = 12.dp)
            )
            {
                Text(
                    text = "Delete data",
                    fontSize = 20.sp,
                    fontFamily = mainCustomFontFamily,
                    color = Color.White
                )
            }
        }
        else{
            // Default branch. Its click sets only isDeleteClick, moving to the warning.
            Button(
                onClick = { isDeleteClick = true },
                modifier = Modifier.fillMaxWidth(0.8f),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(backgroundColor = orange),
                contentPadding = PaddingValues(vertical = 12.dp)
            )
            {
                Text(
                    text = "Delete data",
                    fontSize = 20.sp,
                    fontFamily = mainCustomFontFamily,
                    color = Color.White
                )
            }
            // Navigates by the route string on Screen.PrivacyPolicyScreen and leaves both deletion
            // flags unchanged.
            Button(
                onClick = { navController.navigate(Screen.PrivacyPolicyScreen.route) },
                modifier = Modifier.fillMaxWidth(0.8f),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(backgroundColor = orange),
                contentPadding = PaddingValues(vertical = 12.dp)
            )
            {
                Text(
                    text = "Privacy policy",
                    fontSize = 20.sp,
                    fontFamily = mainCustomFontFamily,
                    color = Color.White
                )
            }
        }
    }
}
