/*
 * Click action for the share button. It reads the current state and hands the ShareViewModel a
 * ShareBean built from the title, a fixed description text, the flag true, the value 8 and the
 * loaded data's shareUrl.
 */
package alsarex.ui

import com.dravitro.bean.ShareBean
import com.dravitro.business.activity.alsarex.AlsaRexData
import app.deposit2.UiState
import app.share.ShareViewModel
import androidx.compose.runtime.State

public final class ShareTitleAction(
    private final val title: String,
    private final val uiState: State<UiState<AlsaRexData>>,
    private final val shareHelper: ShareViewModel
) : () -> Unit {
    public override operator fun invoke() {
        // The cast throws ClassCastException if the state is no longer Success when the click
        // runs.
        val success = uiState.value as UiState.Success
        val shareUrl = success.data.shareUrl
        val shareBean = ShareBean(title, "\u6d3b\u52a8\u65f6\u95f4\uff1a\u957f\u671f\u6709\u6548", true, 8, shareUrl)
        shareHelper.setShareBean(shareBean)
    }
}
