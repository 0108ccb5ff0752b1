/*
 * Draws a 24dp settings icon that navigates to SettingsRoute when tapped.
 */
package app.about3

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mgty.eqzd.R
import app.compose.ComposeHelpers
import app.ui.route.Route
import androidx.navigation.NavHostController

object SettingsIconButton {

    @Composable
    fun renderSettingsIcon(nav: NavHostController, modifier: Modifier = Modifier) {
        // Size and clickable are chained after the caller's modifier, so whatever the caller
        // passes applies before the fixed 24dp size and the click.
        Image(
            painter = ComposeHelpers.ImagePainter(R.mipmap.icon_settings),
            contentDescription = "",
            modifier = modifier
                .size(24.dp)
                .clickable(
                    onClick = { Route.SettingsRoute.navigate(nav) }
                )
        )
    }
}
