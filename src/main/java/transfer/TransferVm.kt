package transfer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.api.request.ApiUtils
import app.api.request.WalletApi2
import com.dravitro.bean.VenueGameBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import presets.TransferAmounts
import app.ui.showErrorToast
import app.ui.showToast

class TransferVm : TransferHeaderViewModel(false) {

    val isConfirmVisible = mutableStateOf(false)
    val options = TransferAmounts.amounts.mapTo(ArrayList()) { "$it" }
    var pin by mutableStateOf("")
    val isPinVisible = mutableStateOf(false)
    /** 要转出的Game(-1000时表示要转出钱包余额) */
    var outVenue by mutableStateOf(VenueGameBean())
    /** 要转入的Game */
    var inVenue by mutableStateOf(VenueGameBean())

    /** 是否提交转账数据 */
    val isTransferring = mutableStateOf(false)
    var outError by mutableStateOf("")
    var inError by mutableStateOf("")
    var isLoaded = false

    override fun refreshFilter() {
        filterVenueGames()
        if (venueGames.isEmpty()) return
        // On first load the central wallet is the source and the first venue with status 1 is the
        // target.
        if (outVenue.gameId.isEmpty()) {
            outVenue = createCentralWallet()
            inVenue = venueGames.firstOrNull { it.status == 1 } ?: VenueGameBean()
        } else if (outVenue.gameId == "-1000") {
            inVenue = venueGames.firstOrNull { it.gameId == inVenue.gameId && it.status == 1 }
                ?: venueGames.firstOrNull { it.status == 1 } ?:  VenueGameBean()
        } else {
            outVenue = venueGames.firstOrNull { it.gameId == outVenue.gameId && it.status == 1 }
                ?: venueGames.firstOrNull { it.status == 1 } ?: VenueGameBean()
        }
    }

    val isSubmitting = mutableStateOf(false)

    fun createCentralWallet() = VenueGameBean(
        gameId = "-1000", gameName = "中心钱包"
    )

    fun transfer(allOut: Boolean) {
        if (outVenue.gameId.isEmpty()) {
            showToast("请先选择要转出的场馆")
            return
        }
        if (inVenue.gameId.isEmpty()) {
            showToast("请先选择要转入的场馆")
            return
        }
        // Ignores repeat taps. The flag is cleared at once on failure, but on success only after
        // the 500 ms pause.
        if (isTransferring.value) return
        isTransferring.value = true
        viewModelScope.launch {
            val gameId: String
            // "-1000" marks the central wallet. Type "1" moves money from it into inVenue and type
            // "2" moves money out of outVenue, so gameId always names the venue side.
            val type = if (outVenue.gameId == "-1000") { // from wallet (中心钱包) to game
                gameId = inVenue.gameId
                "1"
            } else { // from game
                gameId = outVenue.gameId
                "2"
            }
            WalletApi2.transferToVenue(gameId, pin, type, allOut)
                .onFailure {
                    isTransferring.value = false
                    // Code 6413 puts its message beside a field instead of a toast: type "1" sets
                    // outError and other types set inError. An empty message falls back to a
                    // toast.
                    if (ApiUtils.getErrorCode(it) == 6413) {
                        if (type == "1") {
                            outError = ApiUtils.getErrorMessage(it)
                            if (outError.isEmpty()) showToast("转账失败")
                        } else {
                            inError = ApiUtils.getErrorMessage(it)
                            if (inError.isEmpty()) showToast("转账失败")
                        }
                    } else {
                        showErrorToast(it)
                    }
                }.onSuccess {
                    delay(500)
                    isTransferring.value = false
                    // The pin is cleared only on success; on failure it is kept.
                    pin = ""
                    loadWalletData()
                    showToast("转账成功")
                }
        }
    }

}
