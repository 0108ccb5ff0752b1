/*
 * Shows the share button in the app bar only while uiState holds Success; in every other state it
 * emits nothing.
 */
package selvoto

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dravitro.business.activity.selvoto.ActivityPageConfigResponse
import app.share.ShareViewModel
import utils.UIState

@Composable
internal fun ShareActionContent(
    uiState: MutableState<UIState<ActivityPageConfigResponse>>,
    shareViewModel: ShareViewModel,
    shareText: String
) = if (uiState.value is UIState.Success) {
    IconButton(
        onClick = remember(uiState, shareViewModel, shareText) {
            ShareOrRefreshAction(
                uiState = uiState,
                shareViewModel = shareViewModel,
                shareText = shareText
            )
        },
        content = shareIconLambda
    )
} else {
    // Returning Unit gives the expression-bodied function a value when there is no UI to emit.
    Unit
}
