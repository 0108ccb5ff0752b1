package activity.checkin

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.share.ShareViewModel

/**
 * Returns top-bar action content. The title goes into shareState before share() runs, so it is
 * already set when sharing starts.
 */
internal fun SignInDialogContent(
    title: String,
    shareState: MutableState<String?>,
    viewModel: ShareViewModel
): @Composable () -> Unit = {
    IconButton(
        onClick = {
            shareState.value = title
            viewModel.share()
        },
        content = ShareIconHolder.shareIcon
    )
}
