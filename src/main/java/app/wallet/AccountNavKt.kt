/*
 * Opens the add-account screen that matches an account type. Local, Alipay and virtual types each
 * have their own route. Any other type opens a common screen after its type is put in the saved
 * state under "accountType". Navigation runs in a coroutine launched in the caller's scope.
 */
@file:JvmName("AccountNavKt")

package app.wallet

import androidx.navigation.NavController
import com.dravitro.business.wallet.account.AccountType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.auth.BindOrAuthPhoneViewModel
import app.ui.route.Route

fun openAccount(accountType: AccountType, scope: CoroutineScope, nav: NavController, guard: BindOrAuthPhoneViewModel?) {
    scope.launch {
        when (accountType) {
            AccountType.LOCAL -> {
                Route.AddBankCardRoute.navigate(nav)
            }
            AccountType.ALIPAY -> {
                Route.AddAlipayRoute.navigate(nav)
            }
            AccountType.VIRTUAL -> {
                Route.AddVirtualCardRoute.navigate(nav)
            }
            else -> {
                // Stored on the entry that is current before navigating, so the value sits on the
                // screen being left, not on the common screen.
                nav.currentBackStackEntry?.savedStateHandle?.set("accountType", accountType)
                Route.AddCommonRoute.navigate(nav)
            }
        }
    }
}

/** The same under the name the account list's lambdas (WithdrawAction) call. */
fun jumpToAdd(accountType: AccountType, scope: CoroutineScope, nav: NavController, guard: BindOrAuthPhoneViewModel?) = openAccount(accountType, scope, nav, guard)
