/*
 * Emits one Tab per title in the view model, marking the one matching tabIndex, and routes clicks
 * to onTabClick.
 */
package ui.popularize

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.invite.InviteViewModel

/**
 * One tab per tab title.
 */
internal class TabsLambda(
    private val viewModel: InviteViewModel,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        for (index in viewModel.tabTitles.indices) {
            val selected = viewModel.tabIndex == index
            // Keyed on selected, the lambda is rebuilt when selection changes: clicking tab 1
            // while tab 0 is selected calls onTabClick(false, 1, navController).
            val onClick: () -> Unit = remember(selected, index, navController, viewModel) {
                { viewModel.onTabClick(selected, index, navController) }
            }
            Tab(
                selected = selected,
                onClick = onClick
            ) {
                TabContentLambda(selected, viewModel, index)()
            }
        }
    }
}
