/*
 * Picks one of two screens by kind: the first-deposit page through showTitledScreen, or the
 * withdraw order page.
 */
package app.ui.route

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.deposit2.DepositType
import withdraworder.WithdrawOrderPage

// kind 0 = FIRST_DEPOSIT, any other kind = WITHDRAW_ORDER
class FirstDepositRoute(val navController: NavController, val kind: Int) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // showTitledScreen draws nothing unless the previous entry holds both a title and an
        // activityId.
        if (kind == 0) showTitledScreen(this.navController, DepositType.FIRST_DEPOSIT)
        else WithdrawOrderPage(this.navController)
    }
}
