/*
 * Shows a share icon button only while the state is Success; a click gives a ShareBean for the
 * loaded data to the ShareViewModel.
 */
package alsarex.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.deposit2.UiState
import app.share.ShareViewModel
import com.dravitro.business.activity.alsarex.AlsaRexData

@Composable
public fun AlsaRexShareButton(uiState: State<UiState<AlsaRexData>>, shareHelper: ShareViewModel, title: String) {
    if (uiState.value is UiState.Success) {
        // Keyed on all three inputs, so the action is rebuilt only when one of them changes; it
        // reads the state when clicked, not when created.
        val onClick = remember(uiState, shareHelper, title) {
            ShareTitleAction(title, uiState, shareHelper)
        }
        IconButton(onClick) {
            AlsaRexComposables.shareIconContent()
        }
    }
}
