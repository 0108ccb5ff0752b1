/*
 * Holds the activity screen's two state flows and the actions that change them. Each load moves
 * the config flow from Loading to Success, Empty or Error. The UI-state flow carries the selected
 * tab, the selected gift and the confirmation dialog. Exchange requests run in viewModelScope, and
 * a successful one closes the confirmation and shows a toast.
 */
package alsarex.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deposit2.UiState
import app.ui.ErrorViews
import com.dravitro.business.activity.alsarex.GiftItem
import com.dravitro.business.activity.alsarex.AlsaRexData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AlsaRexViewModel : ViewModel() {
    private val repository = AlsaRexRepository()

    private val _activityConfigState = MutableStateFlow<UiState<AlsaRexData>>(UiState.Loading)
    val activityConfigFlow = _activityConfigState.asStateFlow()
    /**
     * The mutable flow itself is public, so code outside this class can update it; uiStateFlow is
     * its read-only view.
     */
    val uiState = MutableStateFlow(AlsaRexUiState())
    val uiStateFlow = uiState.asStateFlow()

    fun dismissConfirmation() {
        uiState.update {
            it.copy(confirmation = it.confirmation.copy(showDialog = false))
        }
    }

    /**
     * Sets Loading first, so a retry shows the loading view again. A success carrying null data
     * becomes Empty. A failure without a message shows the text "null", because toString on a null
     * message yields it.
     */
    fun loadActivityConfig(userId: Int) {
        viewModelScope.launch {
            _activityConfigState.value = UiState.Loading
            val result = repository.getActivityConfig(userId)
            result.onSuccess { it ->
                _activityConfigState.value =
                    if (it != null) UiState.Success(it) else UiState.Empty()
            }
            result.onFailure {
                _activityConfigState.value = UiState.Error(it.message.toString())
            }
        }
    }

    fun applyExchange(
        giftItem: GiftItem,
        venueId: Long?,
        tabId: Long,
        userId: Long
    ) {
        viewModelScope.launch {
            repository.exchange(userId, giftItem.id, venueId, tabId).onSuccess {
                // The wallet wording depends on whether the gift's first tab lists any venues. One
                // or more venues picks "场馆钱包"; none, or a missing list, picks "中心钱包".
                val walletType =
                    if ((giftItem.tabList.firstOrNull()?.venueLists?.size
                            ?: 0) > 0
                    ) "场馆钱包" else "中心钱包"
                dismissConfirmation()
                ErrorViews.showToast("兑换礼金: ${giftItem.amount} 元，礼金将发放至$walletType")
            }.onFailure {
                ErrorViews.showErrorToast(it)
            }
        }
    }


}
