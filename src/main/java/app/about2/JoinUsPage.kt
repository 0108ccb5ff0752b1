/*
 * Shows the join-us screen in AppScaffold: a TitleBar whose back action calls navigateHome with
 * the given controller, and the shared content lambda for the body.
 */
package app.about2

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.AppScaffold
import components.TitleBar
import app.venue2.VenueNav.navigateHome

object JoinUsPage {

    @Composable
    fun display(navController: NavController) {
        AppScaffold(
            topBar = {
                TitleBar(title = "合营计划", onBack = {
                    navigateHome(navController)
                })
            },
            content = JoinUsLambdas.contentLambda
        )
    }

}
