/*
 * Navigation screen whose content is fixed by the kind given at construction, not by the back
 * stack entry; both branches receive the same host controller.
 */
package app.ui.route

import activity.checkin.showCheckInPage
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.deposit.DepositScreen

/** Shows the check-in page for kind 0 and the deposit screen otherwise. */
class BranchRoute(
    private val host: NavHostController,
    private val kind: Int,
) : NavScreen {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Any kind other than 0, negatives included, takes the deposit branch.
        when (kind) {
            0 -> showCheckInPage(host)
            else -> DepositScreen(host)
        }
    }
}
