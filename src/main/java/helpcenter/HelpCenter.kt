/*
 * Builds a help-center screen: a scaffold with a title bar that has a back action, above a column
 * of five tappable menu rows drawn by HelpMenuItem. HelpCenterScreen builds one navigation
 * callback per row from the shared NavHostController and passes it down. HelpMenuItem only lays
 * out icon, title, subtitle and arrow, and calls that callback on tap.
 */
package helpcenter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.mgty.eqzd.R
import app.mine.ui.HelpNavigationAction
import app.mine.ui.ContactNavigationAction
import app.message.NavigationActionLambda
import app.award.HostActionLambda
import app.callbacks.NavigationLambda
import app.deposit2.ServiceActionSwitch
import app.ui.AppScaffold
import app.ui.TitleBar as TopBar
import theme.appColors
import androidx.compose.ui.res.painterResource

/**
 * Each callback object is wrapped in remember keyed on navController, so recompositions reuse the
 * same instance and a new one is built only when a different controller is passed in.
 */
@Composable
fun HelpCenterScreen(navController: NavHostController) {
    // The scaffold's paddingValues are applied first so the menu column is not drawn underneath
    // the top bar.
    AppScaffold(
        topBar = {
            TopBar(
                title = "帮助中心",
                onBack = remember(navController) { NavigationActionLambda(navController, 2) }::invoke
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                HelpMenuItem(
                    icon = R.mipmap.icon_opinion_ck,
                    title = "存款教程",
                    subtitle = "存款极速到账",
                    onClick = remember(navController) { NavigationLambda(navController, 1) }
                )
                HelpMenuItem(
                    icon = R.mipmap.icon_opinion_qk,
                    title = "取款教程",
                    subtitle = "极速取款仅需30秒",
                    onClick = remember(navController) { ServiceActionSwitch(navController, 1) }
                )
                HelpMenuItem(
                    icon = R.mipmap.icon_opinion_yx,
                    title = "游戏介绍",
                    subtitle = "主流体育彩票玩法",
                    onClick = remember(navController) { HostActionLambda(navController, 2) }
                )
                HelpMenuItem(
                    icon = R.mipmap.icon_help_technology,
                    title = "技术支持",
                    subtitle = "提供全面技术支持",
                    onClick = remember(navController) { HelpNavigationAction(navController, 1) }
                )
                HelpMenuItem(
                    icon = R.mipmap.icon_help_contact,
                    title = "联系我们",
                    subtitle = "为您提供全天候服务",
                    onClick = remember(navController) { ContactNavigationAction(navController, 1) }
                )
            }
        }
    )
}

/**
 * onClick returns Any?, so a callable with any result type fits here, and the row ignores the
 * returned value.
 */
@Composable
fun HelpMenuItem(icon: Int, title: String, subtitle: String, onClick: () -> Any?) {
    // Modifier order matters here. The 1.dp vertical padding sits outside the background, leaving
    // thin gaps between stacked rows. clickable comes before the horizontal padding, so the full
    // width, edges included, reacts to taps. Of the 46.dp height, 44.dp is the coloured, clickable
    // band.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .padding(vertical = 1.dp)
            .background(appColors().itemBackground, RectangleShape)
            .clickable { onClick() }
            .padding(horizontal = 13.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both images use the title as contentDescription, so accessibility services read the
        // title for the icon and again for the trailing arrow.
        Image(
            painter = painterResource(icon),
            contentDescription = title,
            modifier = Modifier.size(30.dp)
        )
        Spacer(modifier = Modifier.width(9.dp))
        Text(text = title, color = appColors().textPrimary, fontSize = 13.sp)
        // The weighted spacer takes all leftover width, which pushes the subtitle and arrow to the
        // trailing edge whatever the title's length.
        Spacer(modifier = Modifier.weight(1f))
        Text(text = subtitle, color = appColors().textSecondary, fontSize = 13.sp)
        Spacer(modifier = Modifier.width(15.dp))
        Image(
            painter = painterResource(R.mipmap.icon_return_left_10),
            contentDescription = title,
            modifier = Modifier.size(19.dp)
        )
    }
}
