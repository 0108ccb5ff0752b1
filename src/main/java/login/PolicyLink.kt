package login

import androidx.compose.runtime.Composable
import app.ui.BannerPager
import app.proto.PageLinkText
import androidx.navigation.NavHostController as w_2

/**
 * 隐私政策
 */
@Composable
fun PolicyLinkScreen(navController: w_2){
    // Back removes this screen from the navigation stack.
    BannerPager(
        content = { PageLinkText(title = "隐私政策", onBack = { navController.popBackStack() }) },
        text = PrivacyContentHolder.policyContent
    )
}
