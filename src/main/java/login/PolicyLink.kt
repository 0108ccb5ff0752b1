package login

import androidx.compose.runtime.Composable
import app.ui.AppScaffold as BannerPager
import app.ui.TitleBar as PageLinkText
import androidx.navigation.NavHostController

/**
 * 隐私政策
 */
@Composable
fun PolicyLinkScreen(navController: NavHostController){
    // Back removes this screen from the navigation stack.
    BannerPager(
        topBar = { PageLinkText(title = "隐私政策", onBack = { navController.popBackStack() }) },
        content = PrivacyContentHolder.policyContent
    )
}
