/*
 * Shows the privacy policy screen, with a title bar whose back action pops the navigation back
 * stack, over content taken from PrivacyContentHolder.policyContent.
 */
package login

import androidx.compose.runtime.Composable
import app.ui.AppScaffold
import app.ui.TitleBar
import androidx.navigation.NavHostController

/**
 * 隐私政策
 */
@Composable
fun PolicyLinkScreen(navController: NavHostController){
    AppScaffold(
        topBar = { TitleBar(title = "隐私政策", onBack = { navController.popBackStack() }) },
        content = PrivacyContentHolder.policyContent
    )
}
