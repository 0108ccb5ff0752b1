/*
 * Only when DateUtils.zoneId is "CRTY", watches SportSettings.getVenueLaunch() and, when a fresh
 * read finds it null, sends the user to the home route.
 */
package app.sport.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import app.sport.fetch.DateUtils
import app.sport.api.SportSettings
import app.ui.route.Route

@Composable
fun SportTokenCheck(nav: NavController) {
    if (DateUtils.zoneId == "CRTY") {
        val sportToken = SportSettings.getVenueLaunch()

        LaunchedEffect(
            key1 = sportToken
        ) {
            if (SportSettings.getVenueLaunch() == null) {
                nav.navigate(Route.HomeRoute.route) {
                    // Pops the back stack to the graph root so Back cannot return here.
                    popUpTo(nav.graph.id)
                }
            }
        }
    }
}
