/*
 * Draws one of two screen parts from a class that is invoked as a composable, choosing between
 * them by the integer label fixed at construction. Both parts take their colors from ThemeState,
 * and each action calls navigateUp on the NavController.
 */
package welfare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.ui.AppTopBar as TopBar
import app.ui.placeholder.EmptyStateView
import app.theme3.ThemeState
import androidx.navigation.NavController

// Label 0 draws the welfare center top bar, any other label the empty bet record view
class WelfareCenterPageLambda(private val navController: NavController, private val label: Int) {
    @Composable
    operator fun invoke() {
    when (label) {
        0 -> {
            val elevation = 0f
            val background = ThemeState.colorScheme.palette.topBar
            // The back lambda is remembered per NavController, so TopBar gets the same instance
            // across recompositions.
            TopBar(backgroundColor = background, elevation = elevation, title = "福利中心", onBack = remember(navController) { { navController.navigateUp() } })
        }
        else -> {
            val iconRes = ThemeState.colorScheme.emptyState.iconRes
            val buttonBrush = ThemeState.colorScheme.emptyState.buttonBrush
            val buttonTextColor = ThemeState.colorScheme.emptyState.buttonTextColor
            val buttonRadius = ThemeState.colorScheme.emptyState.buttonRadius
            // The empty state's button likewise only navigates up.
            EmptyStateView(title = "暂无投注记录", image = iconRes, subtitle = "立即投注", brush = buttonBrush, subtitleColor = buttonTextColor, onClick = remember(navController) { { navController.navigateUp() } })
        }
    }
    }
}
