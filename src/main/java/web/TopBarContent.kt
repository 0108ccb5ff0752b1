/*
 * Shows a title bar with the web page's title. Its back action calls the view model's goBack with
 * the nav controller, remembered per view model and controller.
 */
package web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import components.TitleBar
import androidx.navigation.NavHostController

@Composable
fun TopBarContent(
    viewModel: WebViewModel,
    nav: NavHostController,
) {
    val s = remember(viewModel, nav) { { viewModel.goBack(nav) } }
    TitleBar(
        title = viewModel.webParam.title,
        onBack = s
    )
}
