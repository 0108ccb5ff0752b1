/*
 * Shows the terms screen, with a title bar whose back action pops the navigation back stack, over
 * content from AgreementHolder.agreementContent.
 */
package login

import androidx.compose.runtime.Composable
import app.ui.AppScaffold
import app.ui.TitleBar
import androidx.navigation.NavHostController

/**
 * 服务条款
 */
@Composable
fun TermsLinkScreen(navController: NavHostController) {
    AppScaffold(
        topBar = { TitleBar(title = "相关条款", onBack = { navController.popBackStack() }) },
        content = AgreementHolder.agreementContent
    )
}
