/*
 * Builds the top bar with the label as its title, the share button as its only action and a back
 * handler that pops the navigation back stack.
 */
package app.award

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.share.ShareViewModel
import app.ui.AppTopBar

@Composable
fun AwardSearchScaffold(
    label: String,
    navController: NavController,
    onMatchClick: State<Any?>,
    shareViewModel: ShareViewModel
) {
    // The lambda is remembered per navController and returns Unit, discarding the Boolean from
    // popBackStack.
    val onBack = remember(navController) { { navController.popBackStack(); Unit } }
    AppTopBar(
        title = label,
        actions = {
            AwardSearchContent(
                onMatchClick,
                shareViewModel,
                label
            )
        },
        onBack = onBack
    )
}
