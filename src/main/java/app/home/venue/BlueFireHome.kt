/*
 * Puts the bluefire header above the venue list in one full-size column inside the app scaffold.
 * JvmName makes Java callers see show as a static of a class named HomeScreen.
 */
@file:JvmName("HomeScreen")

package app.home.venue

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.ui.AppScaffold

/** The "bluefire" home: the header (banners, notices, account row) over the venue list. */
@Composable
fun show(nav: NavController) {
    AppScaffold { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // nav must be a NavHostController, or the cast throws.
            HomeScreen(nav as NavHostController, Modifier.padding(horizontal = 15.dp))
            HomeVenue(nav)
        }
    }
}
