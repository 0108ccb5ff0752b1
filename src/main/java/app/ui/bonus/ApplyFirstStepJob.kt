/*
 * Runs the first apply step. It marks the bonus dialog as loading and requests confirmation info
 * for the product, coupon and quantity. It then pushes the result into view-model state, or shows
 * an error toast.
 */
package app.ui.bonus

import app.api.request.ApiUtils
import app.ui.ErrorViews
import kotlinx.coroutines.flow.MutableStateFlow
import privileges.PrivilegesViewState

/**
 * 申请第一步
 */
class ApplyFirstStepJob(
    private val viewModel: PrivilegesVM,
    private val productId: Long,
    private val price: Double,
    private val couponId: Long,
    private val discount: Double,
    private val quantity: Int,
) {
    suspend fun run() {
        val store = (viewModel.storeLazy.value)
        val holder = store.lazyInitialState.value
        val state = holder.state
        val current = state.mutableState.value

        // 以 CAS 方式写入新状态
        var flow: MutableStateFlow<PrivilegesViewState>
        // Re-reads the value and retries until compareAndSet succeeds, so a concurrent update
        // between the read and the write is not lost; only applyBonusDialogLoading changes.
        do {
            flow = holder.mutableState
            val snapshot = flow.value
        } while (!flow.compareAndSet(snapshot, snapshot.copy(
            applyBonusDialogLoading = true,
        )))
        val result = viewModel.confirmInfoUseCase(
            productId,
            price,
            couponId,
            discount,
            quantity
        )
        result.onSuccess { data ->
            viewModel.setState(ConfirmInfoAction(viewModel, 0, data))
        }
        result.exceptionOrNull()?.apply {
            // Uses the exception's own message when present, otherwise the text ApiUtils derives
            // from it.
            ErrorViews.showToast(message ?: ApiUtils.getErrorMessage(this))
        }
        // Runs after both the success and the failure branches, so it is dispatched whatever the
        // request's outcome.
        viewModel.setState(LegacyAction())
    }
}
