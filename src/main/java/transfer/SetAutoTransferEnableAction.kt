/*
 * Sends the auto-transfer flag to the finance API as 1 or 0 and, on success, brings local state in
 * line with it: the view model's flag, the chosen source and target wallets, and the saved member
 * info. It then reports true to `onResult`. On failure it shows the error and reports false, and
 * no local state is changed. `invoke` suspends, so callers must run it from a coroutine.
 */
package transfer

import app.ui.ErrorViews
import com.dravitro.api.moshi
import com.dravitro.bean.MemberInfo
import com.dravitro.bean.VenueGameBean
import app.userdata.AppPrefs
import app.userdata.MemberInfoState
import com.dravitro.api.FinanceApi

class SetAutoTransferEnableAction(
    private val enabled: Boolean,
    private val viewModel: TransferVm,
    private val onResult: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        val autoTransferResp = FinanceApi.setAutoTransferStatus(if (enabled) 1 else 0)
        autoTransferResp.onSuccess {
            viewModel.autoTransferEnabled.value = enabled
            if (enabled) {
                ErrorViews.showToast("已开启免转钱包模式")
            } else {
                ErrorViews.showToast("已关闭免转钱包模式")
            }
            // Turning the mode off sets the source to the central wallet and the target to the
            // first venue game, or to an empty bean when there are none. Turning it on clears the
            // pin and both picks.
            if (!enabled) {
                viewModel.setOutVenue(TransferVm.createCentralWallet())
                viewModel.setInVenue(
                    if (viewModel.getVenueGames().isNotEmpty()) {
                        viewModel.getVenueGames()[0]
                    } else {
                        VenueGameBean()
                    }
                )
            } else {
                viewModel.setPin("")
                viewModel.setOutVenue(VenueGameBean())
                viewModel.setInVenue(VenueGameBean())
            }
            // The member's `autoTransfer` string mirrors the value sent ("1" or "0"). It is
            // re-saved as JSON through moshi so the stored copy agrees with the server.
            val userInfo = MemberInfoState.getMemberInfo()

            userInfo.autoTransfer =
                if (enabled) {
                    "1"
                } else {
                    "0"
                }
            AppPrefs.setMemberInfo(moshi.adapter(MemberInfo::class.java).toJson(userInfo))
            onResult(true)
        }.onFailure {
            ErrorViews.showErrorToast(it)
            onResult(false)
        }
    }
}
