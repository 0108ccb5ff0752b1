package app.about

import androidx.compose.runtime.Composable
import components.TitleBar
import androidx.navigation.NavHostController

/** The about page's title bar: 关于我们, back to the page before. */
class AboutContent constructor(val navController: NavHostController)
{
    @Composable
    operator fun invoke()
    {
        TitleBar(title = "关于我们", onBack = { navController.popBackStack() })
    }
}
