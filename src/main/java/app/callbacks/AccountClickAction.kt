package app.callbacks

import com.dravitro.bean.AccountBean
import accountlist.AccountListVm
import accountlist.ClickEyeContinuation
import androidx.navigation.NavController
import app.wallet.openAccount
import app.auth.BindOrAuthPhoneViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements Function0 so an instance can be passed directly as an onClick. A null bean means
 * adding a new account of vm.accountType, and a non-null bean shows or hides its full number.
 */
internal class AccountClickAction(
    private val vm: AccountListVm,
    private val scope: CoroutineScope,
    private val phoneVm: BindOrAuthPhoneViewModel,
    private val bean: AccountBean?,
    private val nav: NavController,
) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            // A card's eye reveals (or hides) its full number; the add button opens the form of the type.
            if (bean != null) {
                ClickEyeContinuation(bean, vm, phoneVm)
            } else {
                openAccount(vm.accountType, this, nav, phoneVm)
            }
        }
    }
}
