package welfare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.ui.TopBar
import app.ui.placeholder.EmptyStateView
import app.theme3.ThemeState
import androidx.navigation.NavController

// Label 0 draws the welfare center top bar, any other label the empty bet record view
class WelfareCenterPageLambda(private val navController: NavController, private val label: Int) {
    @Composable
    operator fun invoke() {
    // Only label 0 draws the top bar. Every other value falls through to the empty-record view,
    // not just 1.
    when (label) {
        0 -> {
            val elevation = 0.dp
            val background = ThemeState.colorScheme.palette.topBar
            // Keyed on navController, so the same back callback survives recomposition until the
            // controller changes.
            TopBar(backgroundColor = background, elevation = elevation, title = "福利中心", onBack = remember(navController) { { navController.navigateUp() } })
        }
        else -> {
            val iconRes = ThemeState.colorScheme.emptyState.iconRes
            val buttonBrush = ThemeState.colorScheme.emptyState.buttonBrush
            val buttonTextColor = ThemeState.colorScheme.emptyState.buttonTextColor
            val buttonRadius = ThemeState.colorScheme.emptyState.buttonRadius
            // The "立即投注" button only navigates up, exactly like the top bar's back action.
            EmptyStateView(message = "暂无投注记录", iconRes = iconRes, buttonText = "立即投注", buttonBrush = buttonBrush, buttonTextColor = buttonTextColor, buttonRadius = buttonRadius, onButtonClick = remember(navController) { { navController.navigateUp() } })
        }
    }
    }
}
