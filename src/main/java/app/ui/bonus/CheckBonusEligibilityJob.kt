/*
 * Asks the eligibility use case whether a venue qualifies. On success it starts a bonus refresh,
 * marks that venue as the selected one and stores the returned verification data in state. On
 * failure it shows a toast.
 */
package app.ui.bonus

import androidx.lifecycle.viewModelScope
import app.ui.ErrorViews
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import privileges.PrivilegesViewState

/**
 * 触发检查
 */
class CheckBonusEligibilityJob(
    private val viewModel: PrivilegesVM,
    private val advanceId: Long,
    private val dividendAmount: Long,
    private val selectedColumnsCount: Int,
) {
    suspend fun run() {
        val result = viewModel.checkBonusEligibilityUseCase(advanceId, dividendAmount, selectedColumnsCount)
        // The refresh is launched without being awaited, so it runs concurrently with the state
        // updates below.
        result.onSuccess { data ->
            viewModel.viewModelScope.launch { viewModel.refreshBonus(false) }
            val oldState = viewModel.state.mutableState.value
            // 标记选中的场馆并同步更新红利信息
            oldState.data?.apply {
                val oldBonusInfo = bonusInfo
                val matchingVenue =
                oldBonusInfo?.gameVenues?.find { it.venueId == advanceId }
                    ?.let { it.withSelected(true) }
                // Only venues whose venueId equals advanceId end up selected; e.g. ids 1, 2, 3
                // with advanceId 2 give false, true, false.
                val updateBonusInfo = oldBonusInfo?.gameVenues?.map { venue ->
                    venue.withSelected(venue.venueId == advanceId)
                }

                // A null venue list becomes an empty list in the copy, while a null bonusInfo is
                // passed on as null.
                viewModel.setState(
                    BonusInfoUpdate(
                        this,
                        oldBonusInfo?.copy(gameVenues = updateBonusInfo ?: emptyList()),
                        matchingVenue
                    )
                )
            }

            val oldStore = viewModel.storeLazy.value
            val holder = oldStore.lazyInitialState.value
            val state = holder.state
            val current = state.mutableState.value

            // 以 CAS 方式写入新状态
            var flow: MutableStateFlow<PrivilegesViewState>
            // Retries compareAndSet until no concurrent write intervenes, changing only
            // verificationGenerate.
            do {
                flow = holder.mutableState
                val snapshot = flow.value
            } while (!flow.compareAndSet(snapshot, snapshot.copy(
                verificationGenerate = data,
            )))
        }.apply {
            exceptionOrNull()?.let {
                ErrorViews.showToast(it.message)
            }
        }
    }
}
