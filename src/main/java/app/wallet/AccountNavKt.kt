package app.wallet

import androidx.navigation.NavController
import com.dravitro.business.wallet.account.AccountType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.auth.AccountGuard
import app.ui.route.Screen
import app.ui.route.checkAccountGuard

fun jumpToAdd(accountType: AccountType, scope: CoroutineScope, nav: NavController, guard: AccountGuard?) {
    scope.launch {
        // The guard check suspends inside the launched coroutine. If it fails, no screen is
        // opened.
        if (!checkAccountGuard(guard)) return@launch
        when (accountType) {
            AccountType.Ag -> {
                Screen.AddAgAccount.navigate(nav)
            }
            AccountType.PG -> {
                Screen.AddPgAccount.navigate(nav)
            }
            AccountType.MG -> {
                Screen.AddMgAccount.navigate(nav)
            }
            else -> {
                // Only the generic screen receives the type, under the "accountType" key of the
                // current entry. Nothing is stored when there is no current entry.
                nav.currentBackStackEntry?.savedStateHandle?.set("accountType", accountType)
                Screen.AddAccount.navigate(nav)
            }
        }
    }
}
