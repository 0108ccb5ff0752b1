package app.award

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.betting.ShareOrHandicapAction
import app.share.ShareViewModel

@Composable
fun AwardSearchContent(
    state: State<Any?>,
    viewModel: ShareViewModel,
    activityTitle: String
) {
    // Rebuilt only when the state, view model or title changes, so the button keeps a stable click
    // handler.
    val onClick = remember(state, viewModel, activityTitle) {
        // The action reads the state when clicked, so it shares whatever value the state holds at
        // that moment.
        ShareOrHandicapAction(viewModel, activityTitle, state, 1)
    }
    IconButton(onClick = onClick) {
        Icon(Icons.Default.Share, contentDescription = null)
    }
}
