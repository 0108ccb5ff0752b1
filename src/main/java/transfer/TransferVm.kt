package transfer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.api.request.ApiUtils
import com.dravitro.api.FinanceApi
import com.dravitro.bean.VenueGameBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import presets.TransferAmounts
import app.ui.showErrorToast
import app.ui.showToast
import app.userdata.MemberInfoState

class TransferVm : TransferHeaderViewModel(false) {

    val isConfirmVisible = mutableStateOf(false)
    val options = TransferAmounts.amounts.mapTo(ArrayList()) { "$it" }
    @get:JvmName("pinValue") @set:JvmName("updatePin") var pin by mutableStateOf("")
    val isPinVisible = mutableStateOf(false)
    /** 要转出的Game(-1000时表示要转出钱包余额) */
    @get:JvmName("outVenueValue") @set:JvmName("updateOutVenue") var outVenue by mutableStateOf(VenueGameBean())
    /** 要转入的Game */
    @get:JvmName("inVenueValue") @set:JvmName("updateInVenue") var inVenue by mutableStateOf(VenueGameBean())

    /** 是否提交转账数据 */
    val isTransferring = mutableStateOf(false)
    var outError by mutableStateOf("")
    var inError by mutableStateOf("")
    var isLoaded = false

    override fun refreshFilter() {
        filterVenueGames()
        if (getVenueGames().isEmpty()) return
        // On first load the central wallet is the source and the first venue with status 1 is the
        // target.
        if (outVenue.gameId.isEmpty()) {
            outVenue = createCentralWallet()
            inVenue = getVenueGames().firstOrNull { it.status == 1 } ?: VenueGameBean()
        } else if (outVenue.gameId == "-1000") {
            inVenue = getVenueGames().firstOrNull { it.gameId == inVenue.gameId && it.status == 1 }
                ?: getVenueGames().firstOrNull { it.status == 1 } ?:  VenueGameBean()
        } else {
            outVenue = getVenueGames().firstOrNull { it.gameId == outVenue.gameId && it.status == 1 }
                ?: getVenueGames().firstOrNull { it.status == 1 } ?: VenueGameBean()
        }
    }

    val isSubmitting = mutableStateOf(false)

    companion object {
        /** The central wallet as a side of the transfer (code "-1000"). */
        fun createCentralWallet() = VenueGameBean(
            enName = "-1000", zhName = "中心钱包", status = 1
        )
    }

    /** Auto transfer (money follows the game into its venue); the amount form hides while it is on. */
    val autoTransferEnabled = mutableStateOf(MemberInfoState.getMemberInfo().autoTransfer == "1")
    fun isAutoTransfer(): Boolean = autoTransferEnabled.value
    var isKeyboardShowing = false

    /** The central wallet with its balance, for the amount check. */
    val centerWallet: VenueGameBean
        get() = createCentralWallet().also { it.balance = getWalletBalance().centerWalletBalance.toDoubleOrNull() ?: 0.0 }

    // The names the page's pieces read and write the amount and the two sides by.
    fun getPin(): String = pin
    fun setPin(value: String) { pin = value }
    fun getOutVenue(): VenueGameBean = outVenue
    fun setOutVenue(value: VenueGameBean) { outVenue = value }
    fun getInVenue(): VenueGameBean = inVenue
    fun setInVenue(value: VenueGameBean) { inVenue = value }

    /** While the switch's change is on its way (the switch and the sides are locked). */
    val settingAutoTransfer = mutableStateOf(false)

    fun getQuickAmounts(): List<String> = options

    /** The picker for the side money leaves (isConfirmVisible) or enters. */
    fun selectOutVenue() {
        isConfirmVisible.value = true
        isPinVisible.value = true
    }

    fun selectInVenue() {
        isConfirmVisible.value = false
        isPinVisible.value = true
    }

    fun swapVenues() {
        val out = outVenue
        outVenue = inVenue
        inVenue = out
    }

    /** The whole balance of the side money leaves, without decimals. */
    fun useAllBalance() {
        val all = if (outVenue.venueId == "-1000") centerWallet.balance else outVenue.balance
        pin = all.toLong().toString()
    }

    /** A tap on the switch while it is on asks first whether to turn it off. */
    fun onAutoTransferClick() {
        if (isAutoTransfer()) isSubmitting.value = true
    }

    /** Turns auto transfer on (off goes through the confirm dialog). */
    fun switchAutoTransfer() {
        if (!isAutoTransfer()) setAutoTransfer(true) {}
    }

    fun setAutoTransfer(enabled: Boolean, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            SetAutoTransferEnableAction(enabled, this@TransferVm) { settingAutoTransfer.value = false; onResult(it) }()
        }
    }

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
            FinanceApi.transferToVenue(gameId, pin, type, allOut)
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
