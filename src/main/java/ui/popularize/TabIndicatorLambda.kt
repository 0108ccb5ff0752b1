/*
 * Places the tab row's indicator under the tab at the view model's tabIndex, using the positions
 * TabRow measures.
 */
package ui.popularize

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme3.ThemeState
import app.invite.InviteViewModel
import app.ui.TabRowContainer

/**
 * Indicator drawn under the selected tab.
 */
internal class TabIndicatorLambda(
    private val viewModel: InviteViewModel
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // If tabIndex is past the measured tabs, such as 3 with three tabs, no indicator is drawn
        // and indexing is avoided.
        if (viewModel.tabIndex < tabPositions.size) {
            val position = tabPositions[viewModel.tabIndex]
            TabRowContainer(
                modifier = Modifier.tabIndicatorOffset(position),
                width = 1.0f,
                height = 0.0f,
                color = ThemeState.colorScheme.primary
            )
        }
    }
}
