package app.about2

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.ui.BannerPager
import app.ui.TitleBar

object JoinUsPage {

    @Composable
    fun display(navController: NavController) {
        // Uses the shared content lambda, so this page only supplies the title bar.
        BannerPager(
            title = {
                TitleBar(title = "合营计划") {
                    // The title bar action goes to home through navigateHome.
                    navigateHome(navController)
                }
            },
            contentLambda = JoinUsLambdas.contentLambda
        )
    }

}
