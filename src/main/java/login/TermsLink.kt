package login

import androidx.compose.runtime.Composable
import app.ui.BannerPager
import app.proto.PageLinkText
import androidx.navigation.NavHostController as w_2

/**
 * 服务条款
 */
@Composable
fun TermsLinkScreen(navController: w_2) {
    // Shows the stored agreement text; back returns to the previous screen.
    BannerPager(
        content = { PageLinkText(title = "相关条款", onBack = { navController.popBackStack() }) },
        text = AgreementHolder.agreementContent
    )
}
