package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
// pending: showTitledScreen
// import app.deposit2.DepositType
import withdraworder.WithdrawOrderPage

// kind 0 = FIRST_DEPOSIT, any other kind = WITHDRAW_ORDER
class FirstDepositRoute(val entry: NavController, val kind: Int) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Passing 48 sets kind's bits, so showTitledScreen skips its changed(kind) check.
        // pending: showTitledScreen
        if (kind == 0) Unit // showTitledScreen(this.entry, DepositType.FIRST_DEPOSIT, composer, 48)
        else WithdrawOrderPage(this.entry)
    }
}
