/*
 * Puts the venue top bar in a full-width column on the panel background and animates the bar out
 * while expanded is true.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.layout.r1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavController
import com.dravitro.bean.VenueLaunch
import theme.appColors
import app.compose.WebViewModel

fun VenuePageContent(
    expanded: MutableState<Boolean>,
    navController: NavController,
    webViewModel: WebViewModel,
    venue: VenueLaunch,
    venueCode: String,
    title: String,
): @Composable () -> Unit {
    return {
        // The full-width background modifier goes through r1_2.p before it becomes the column's
        // modifier.
        val banner = r1_2.p(Modifier.fillMaxWidth().background(appColors().panelBackground, RectangleShape))
        Column(modifier = banner) {
            AnimatedVisibility(
                !expanded.value,
                content = VenueInfoContent(navController, webViewModel, venue, title, venueCode, expanded)
            )
        }
    }
}
