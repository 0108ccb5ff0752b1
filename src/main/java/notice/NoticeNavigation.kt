package notice

import androidx.navigation.NavHostController
import app.ui.route.Route

/** "查看全部" on the marquee: the list of all sports notices. */
fun openNoticeList(navController: NavHostController?) {
    if (navController != null) Route.SportMarqueeListRoute.navigate(navController)
}
