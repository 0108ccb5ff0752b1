/*
 * Shows a share icon button that passes the share view model, the activity title and the loaded
 * ActivityConfigInfo to shareActivityPeriod.
 */
package app.award

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.dravitro.api.ActivityConfigInfo
import app.util2.PagingResult
import app.share.ShareViewModel

@Composable
fun AwardSearchContent(
    state: State<Any?>,
    viewModel: ShareViewModel,
    activityTitle: String
) {
    // The lambda is remembered per state, view model and title, and it reads state.value at click
    // time. It passes null while the state is not Success or its data is not ActivityConfigInfo.
    val onClick = remember(state, viewModel, activityTitle) {
        { shareActivityPeriod(viewModel, activityTitle, (state.value as? PagingResult.Success<*>)?.data as? ActivityConfigInfo) }
    }
    IconButton(onClick = onClick) {
        Icon(Icons.Default.Share, contentDescription = null)
    }
}
