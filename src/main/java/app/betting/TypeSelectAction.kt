package app.betting

import androidx.compose.runtime.MutableState
import com.base.utils.UIState
import com.dravitro.api.ActivityConfigInfo
import com.dravitro.bean.ShareBean
import com.dravitro.business.sport.bean.HandicapType
import app.sport.api.SportSettings
import config.truncateToTen
import app.share.ShareViewModel

// Applies the picked handicap type and reloads the slip when it changed, then closes the dialog.
internal fun handicapTypeSelectAction(
    handicapType: HandicapType,
    betState: BettingOrderState,
    state: MutableState<Boolean>,
): () -> Unit = {
    if (handicapType != SportSettings.getHandicapType()) {
        if (SportSettings.getHandicapType() != handicapType) {
            SportSettings.handicapTypeState.value = handicapType
        }
        // Reloads only when the type changed; picking the current type just closes the dialog.
        betState.reload()
    }
    state.value = false
}

// Shares the given text together with the activity period once the activity config has loaded.
internal fun shareActivityAction(
    shareViewModel: ShareViewModel,
    shareContent: String,
    state: MutableState<UIState<ActivityConfigInfo>>,
): () -> Unit = {
    if (state.value is UIState.Success<*>) {
        // Reached only in the Success state; in any other state the action does nothing and the
        // tap is dropped.
        val successData = (state.value as UIState.Success<ActivityConfigInfo>).data
        val text = "活动时间：${truncateToTen(successData.baseConfig?.startTime)} - ${truncateToTen(successData.baseConfig?.endTime)}"
        shareViewModel.share(ShareBean(shareContent, text, true, 8, ""))
    }
}
