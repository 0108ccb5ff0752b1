/*
 * Builds the bet-record header by passing the top-bar colour, zero elevation, a title and a back
 * action to ErrorViews.showToast.
 */
package app.bet

import app.ui.ErrorViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.callbacks.VipOrVirtualRouteAction
import app.theme3.ThemeState
import androidx.navigation.NavHostController

@Composable
fun BetRecordSheetContent(navController: NavHostController) {
    val elevation = 0.dp
    val background = ThemeState.colorScheme.topBarBackground
    // Keying remember on navController rebuilds the back action only when a different controller
    // arrives, not on every recomposition.
    val onBack = remember(navController) { VipOrVirtualRouteAction(navController, 3) }
    ErrorViews.showToast(
        background,
        elevation,
        title = "投注记录",
        onBack = onBack
    )
}
