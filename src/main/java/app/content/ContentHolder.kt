package app.content

import app.nav.s_2
import app.nav.t_2
import app.nav.u_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.n_2
import app.ui.route.mainContent
import app.ui.route.mainNavHostController
import c1.r_2
import java.util.Arrays
import androidx.navigation.NavHostController as w_2

/**
 * 内容容器
 * */
class ContentHolder {
    companion object {

        val contentLambda: @Composable () -> Unit ={
                val screens = arrayOf<n_2>()
                val context = LocalContext.current
                val ts = t_2( 0, context)
                val navController = rememberSaveable(
                    *Arrays.copyOf(screens, screens.size),
                    saver = r_2(s_2.f, ts),
                    init = u_2(0, context)
                ) as w_2
                // Add the navigation screens to the controller
                screens.forEach(navController.v::a)
                mainNavHostController = navController
                mainContent(
                    navHostController = mainNavHostController, homeState = remember { mf.b_2(1) })

            }

    }
}
