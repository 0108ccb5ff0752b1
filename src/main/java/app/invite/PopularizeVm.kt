package app.invite

import androidx.lifecycle.viewModelScope
import app.auth.BindOrAuthPhoneViewModel
import com.dravitro.api.InviteApi
import kotlinx.coroutines.launch

/** The invite page's view model, named by the loaders and the deposit-reward dialog. */
typealias PopularizeVm = InviteViewModel

/** The deposit-reward dialog's state lives on the invite view model. */
typealias GiftDialogState = InviteViewModel

/**
 * An apply button of the deposit reward: remembers the role applied as ([type]) and, once the
 * member's phone is bound, loads the venues and opens the dialog for [info].
 */
fun applyReward(viewModel: InviteViewModel, bindViewModel: BindOrAuthPhoneViewModel, type: Int, info: InviteApi.DepositConfigInfoResponse) {
    viewModel.count = type
    viewModel.viewModelScope.launch { DepositConfigLoader(bindViewModel, viewModel, info).invokeSuspend() }
}
