package app.ui.route

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.deposit2.DepositType
import app.withdraw.WithdrawOrderPage

// kind 0 = FIRST_DEPOSIT, any other kind = WITHDRAW_ORDER
class FirstDepositRoute(val entry: NavController, val kind: Int) : (Any?, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: NavBackStackEntry, composer: Composer, state: Int) {
        // Passing 48 sets kind's bits, so showTitledScreen skips its changed(kind) check.
        if (kind == 0) showTitledScreen(this.entry, DepositType.FIRST_DEPOSIT, composer, 48)
        else WithdrawOrderPage(this.entry, null, composer, 0)
    }
}
