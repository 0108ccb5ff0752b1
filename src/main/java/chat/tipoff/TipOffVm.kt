/*
 * Holds the tip-off sheet's state in Compose mutable states, so reading them recomposes the sheet.
 * Reasons are fetched once at construction and again on each `loadReasons` call. `tipOff` sets
 * `isSubmitting` for the length of the request and reports the outcome by toast.
 */
package chat.tipoff

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.request.fetchTipOffReasons
import app.api.request.submitTipOff
import app.ui.showErrorToast
import app.ui.showToast
import app.util2.PagingResult
import com.dravitro.business.sport.api.TipOffReason
import com.dravitro.business.sport.chat.bean.ChatMsgItem
import kotlinx.coroutines.launch

class TipOffVm : ViewModel() {
    val isSubmitting = mutableStateOf(false)
    val tipOffResult = mutableStateOf<ChatMsgItem?>(null)

    val reasons = mutableStateOf<PagingResult<List<TipOffReason>>>(PagingResult.Init)

    init {
        loadReasons()
    }

    /** Loads the reasons (again after a failure: the sheet's retry). */
    fun loadReasons() {
        viewModelScope.launch {
            // Loading is set inside the coroutine, before the fetch, so a retry clears a shown
            // Failure at once.
            reasons.value = PagingResult.Loading
            fetchTipOffReasons()
                .onSuccess { reasons.value = PagingResult.Success(it) }
                .onFailure { reasons.value = PagingResult.Failure(it) }
        }
    }

    fun tipOff(msgId: String, reason: String) {
        viewModelScope.launch {
            isSubmitting.value = true
            submitTipOff(msgId, reason)
                .onSuccess {
                    showToast("举报成功")
                    // After a successful submit the message held in `tipOffResult` is cleared.
                    tipOffResult.value = null
                }
                .onFailure {
                    showErrorToast(it)
                }
            // This runs after either outcome, so the submitting flag never stays set after a
            // failed request.
            isSubmitting.value = false
        }
    }
}
