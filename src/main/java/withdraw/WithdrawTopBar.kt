/*
 * Title bar of the withdraw screen. The back icon pops the navigation back stack, and a text
 * action opens the withdrawal orders route.
 */
package withdraw

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.theme3.ThemeState
import app.ui.AppTopBar
import app.ui.route.Route

/** The withdraw page's title bar: back, the title, and the way to the withdrawal orders. */
@Composable
fun WithdrawTopBar(pagerState: PagerState, nav: NavController) {
    AppTopBar(
        title = "取款",
        onNavIconClicked = { nav.popBackStack() },
        actions = {
            TextButton(onClick = { Route.WithdrawOrderRoute.navigate(nav) }) {
                // The action's label uses the secondary text colour at 14 sp.
                Text("取款订单", color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp)
            }
        }
    )
}
