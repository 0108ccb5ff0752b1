package login

import androidx.compose.runtime.Composable
import app.ui.AppScaffold as BannerPager
import app.ui.TitleBar as PageLinkText
import androidx.navigation.NavHostController

/**
 * 服务条款
 */
@Composable
fun TermsLinkScreen(navController: NavHostController) {
    // Shows the stored agreement text; back returns to the previous screen.
    BannerPager(
        topBar = { PageLinkText(title = "相关条款", onBack = { navController.popBackStack() }) },
        content = AgreementHolder.agreementContent
    )
}
