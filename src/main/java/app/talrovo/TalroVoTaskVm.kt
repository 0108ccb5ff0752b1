package app.talrovo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravitro.api.TalroVoTaskApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import state.LoadState

class TalroVoTaskVm(private val gameId: Int) : ViewModel() {
    val uiState = MutableStateFlow<LoadState<TalroVoTaskState>>(LoadState.Loading)

    /** Time at which the last load was started. */
    var loadTime = 0L

    fun load() {
        viewModelScope.launch {
            // Resets to Loading on every call, so a reload hides the previous Success or Error
            // until the new results arrive.
            uiState.value = LoadState.Loading
            try {
                // Stamped before any request is sent.
                loadTime = System.currentTimeMillis()
                val gameFirstDeferred = async {
                    TalroVoTaskApi.getGameFirstInfo(gameId)
                        .getOrElse { ArrayList<com.dravitro.api.GameFirstInfo?>() }
                }
                val gameBigPackageDeferred = async {
                    TalroVoTaskApi.getGameBigPackageInfo(gameId).getOrNull()
                }

                val noviceConfigDeferred =async {
                    // Only this request uses getOrThrow, so a failed config fetch ends the load
                    // with an Error state; the other requests fall back to an empty list, null or
                    // a default StatusBean instead.
                    TalroVoTaskApi.getNoviceConfigInfo(gameId).getOrThrow()
                }

                val noviceGiftPackageDeferred =async {
                    TalroVoTaskApi.getNoviceGiftPackageInfo(gameId).getOrNull()
                }

                val noviceIsNewDeferred = async {
                    TalroVoTaskApi.isNovice(gameId)
                        .getOrNull()
                }

                val depositStatusDeferred = async {
                    TalroVoTaskApi.getNoviceActivityStatus(gameId,
                        "deposit"
                    ).getOrElse { TalroVoTaskApi.StatusBean() }
                }

                val withdrawStatusDeferred = async {
                    TalroVoTaskApi.getNoviceActivityStatus(gameId,
                        "withdrawal"
                    ).getOrElse { TalroVoTaskApi.StatusBean() }
                }

                val resurStatusDeferred = async {
                    TalroVoTaskApi.getNoviceActivityStatus(gameId,
                        "resur"
                    ).getOrElse { TalroVoTaskApi.StatusBean() }
                }
                // All eight requests are started before the first await, so they run concurrently
                // and the wait is roughly the slowest one, not the sum.
                uiState.value = LoadState.Success(
                    TalroVoTaskState(
                        gameFirstInfoList = gameFirstDeferred.await(),
                        gameBigPackageInfo = gameBigPackageDeferred.await(),
                        noviceConfigInfo = noviceConfigDeferred.await(),
                        noviceGiftPackageInfo = noviceGiftPackageDeferred.await(),
                        noviceIsNew = noviceIsNewDeferred.await(),
                        rechargeStatus = depositStatusDeferred.await(),
                        /** 提款活动  */
                        withdrawStatus = withdrawStatusDeferred.await(),
                        /** 流水活动 */
                        resurStatus = resurStatusDeferred.await()
                    )
                )
            } catch (e: Throwable) {
                uiState.value = LoadState.Error(e)
            }
        }
    }
}
