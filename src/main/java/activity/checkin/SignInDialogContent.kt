/*
 * Builds the share action button for the sign-in top bar.
 */
package activity.checkin

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dravitro.bean.ShareBean
import app.share.ShareViewModel

/**
 * Tapping the button passes the view model a ShareBean made from the title and the activity date
 * range. take(10) keeps at most the first ten characters of each date string, so a 19-character
 * timestamp is cut to its first 10 and a shorter string passes whole.
 */
internal fun SignInDialogContent(
    title: String,
    shareState: DateCheckInUiState,
    viewModel: ShareViewModel
): @Composable () -> Unit = {
    IconButton(
        onClick = {
            viewModel.setShareBean(ShareBean(title, "活动时间：${shareState.activityStartDate.take(10)} - ${shareState.activityEndDate.take(10)}", true, 8, ""))
        },
        content = ShareIconHolder.shareIcon
    )
}
