package app.callbacks

import com.dravitro.bean.AccountBean
import accountlist.AccountListVm
import app.auth.BindOrAuthPhoneViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements Function0 so an instance can be passed directly as an onClick. A null bean means
 * adding a new account of vm.accountType, and a non-null bean opens that account.
 */
internal class AccountClickAction(
    private val vm: AccountListVm,
    private val scope: CoroutineScope,
    private val phoneVm: BindOrAuthPhoneViewModel,
    private val bean: AccountBean?
) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            if (BusClient.hasIdentityPermission) {
                val cardAuthCfg =
                    PermissionManager.permissions.authConfigs[AuthType.CARD_MANAGE]
                val loginItem = PermissionManager.permissions.loginItem
                // The real-name gate applies only when all three hold. A null loginItem makes the
                // first check false, so the gate is skipped.
                if (loginItem?.hasRealName?.not() == true && cardAuthCfg?.showRealName == true && Preferences.regPath.isNotEmpty()) {
                    // The phone flow gets the account type so it knows which account list it
                    // serves.
                    phoneVm.accountType = vm.accountType
                    if (Gateway.isTestBuild) {
                        phoneVm.stage.value = 2
                        phoneVm.visible.value = true
                    } else {
                        UsecaseService.networkSuccess(OfflineFlow.missingRealNameInfo, Unit)
                    }
                    // Leaving here means no navigation happens until real-name info is supplied.
                    return@launch
                }
            }

            if (bean != null) {
                UsecaseService.networkSuccess(OfflineFlow.navAddAccount, bean)
            } else {
                UsecaseService.networkSuccess(OfflineFlow.navAddAccount, vm.accountType)
            }
        }
    }
}
