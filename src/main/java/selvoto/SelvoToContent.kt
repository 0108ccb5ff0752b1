/*
 * Renders the activity page's top app bar. The share text is the title, the back action comes from
 * ScreenRouteAction, and the actions slot holds ShareActionContent, which reads uiState to decide
 * whether a share button appears.
 */
package selvoto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import appbar.TopAppBar
import com.dravitro.business.activity.selvoto.ActivityPageConfigResponse
import app.home.venue.ScreenRouteAction
import app.share.ShareViewModel
import utils.UIState

@Composable
internal fun SelvoToContent(
    navController: NavHostController,
    uiState: MutableState<UIState<ActivityPageConfigResponse>>,
    shareViewModel: ShareViewModel,
    shareText: String
) {
    // Kept as a lambda so ShareActionContent is composed inside the app bar's actions slot.
    val shareContent: @Composable () -> Unit = {
        ShareActionContent(
            uiState = uiState,
            shareViewModel = shareViewModel,
            shareText = shareText
        )
    }
    TopAppBar(
        title = shareText,
        onNavigationClick = remember(navController) {
            // Remembered per navController so recompositions reuse the same click handler.
            ScreenRouteAction(navController, 2)
        },
        actions = shareContent
    )
}
