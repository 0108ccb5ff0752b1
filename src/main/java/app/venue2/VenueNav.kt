/*
 * Holds home-screen state shared across screens: the selected tab index and the paged pre-info
 * result. Java reaches these members statically. channelRoute picks which home layout to compose
 * from the site's template. lanneFen routes a venue tap: a logged-out user goes to login, and a
 * venue in maintenance shows a toast. DZ venues open the e-game route with the bean passed through
 * saved state, and all other types go to LanneFenVm.launch. navigateHome writes the tab index
 * before navigating, so the home screen opens on the requested tab.
 */
package app.venue2

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.ui.showToast
import app.compose.clickableNoRipple
import app.compose.rememberImagePainter
import app.home.HomeScreen as GoldHomeScreen
import app.home.Dashboard
import app.home.ui.HomeScreen
import app.home.venue.show
import app.home3.ForeverLinkScreen
import app.home3.HomeNavigation
import lannefen.LanneFenVm
import app.theme3.themeColors
import app.ui.route.Route
import app.userdata.classicalStyleState
import app.userdata.ensureLoggedIn
import app.userdata.isLoggedIn
import app.util2.PagingResult
import com.dravitro.api.site
import com.dravitro.bean.PreInfo
import com.dravitro.bean.VenueGameBean
import com.dravitro.bean.VenueSType
import timber.log.Timber

/** The home tabs' shared state, the home template and the venue launch (Java reaches the members statically). */
object VenueNav {

/**
 * Observable tab index for the home screen; navigateHome updates it.
 */
val selectedIndex = mutableStateOf(0)

/**
 * Compose state, so composables reading preInfo recompose when it changes; it starts as
 * PagingResult.Init.
 */
private val preInfoState: MutableState<PagingResult<PreInfo>> =
    mutableStateOf(PagingResult.Init)

var preInfo: PagingResult<PreInfo>
    get() = preInfoState.value
    /**
     * The setter is renamed on the JVM because its default name would clash with the setPreInfo
     * function below, which has the same signature.
     */
    @JvmName("updatePreInfo") set(value) { preInfoState.value = value }

/**
 * Static entry point for Java, with the same effect as assigning preInfo.
 */
@JvmStatic
fun setPreInfo(preInfo: PagingResult<PreInfo>) {
    preInfoState.value = preInfo
}

// 按站点样式选择页面
@JvmStatic
@Composable
fun channelRoute(nav: NavController) {

    // Delegated state read, so toggling classicalStyleState recomposes the haobo_switch branch.
    val specialStyle by classicalStyleState
    // The when has no else, so a template not listed here composes nothing.
    when (site.template) {
        "home" -> {
            HomeNavigation(nav = nav)
        }

        "haobo" -> {
            HomeScreen(nav)
        }

        "gold" -> {
            GoldHomeScreen(nav)
        }

        "bluefire" -> {
            show(nav)
        }

        "haobo_new" -> {
            Dashboard(nav)
        }

        "haobo_class" -> {
            ForeverLinkScreen(nav)
        }

        "haobo_switch" -> {
            // When the classical style is on, ForeverLinkScreen is shown; otherwise Dashboard is.
            if (specialStyle) {
                ForeverLinkScreen(nav)
            } else {
                Dashboard(nav)
            }
        }
    }
}

// 切换路由
@JvmStatic
fun NavHostController.navigateHome(index: Int) {
    // The index is set before the back-stack check, so the tab still changes when home is already
    // showing.
    selectedIndex.value = index
    val home = Route.HomeRoute
    // Already on home, so no navigation is needed; launchSingleTop below also keeps a second home
    // copy off the top of the stack.
    if (currentBackStackEntry?.destination?.route == home.route) return
    navigate(home.route, navOptions { launchSingleTop = true })
}

// 公共按钮
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier.size(44.dp),
    text: String,
    textStyle: TextStyle = TextStyle(
        color = themeColors().textColor,
        fontSize = 12.sp,
        lineHeight = 17.sp,
    ),
    alpha: Float = 0f,
    @DrawableRes iconTint: Int?,
    onClick: () -> Unit
) {

    // The whole row is the click target, with no ripple. alpha becomes the dp gap between icon and
    // text, so the default of 0 puts them flush.
    Row(
        modifier = modifier.clickableNoRipple {
            onClick.invoke()
        },
        horizontalArrangement = Arrangement.spacedBy(alpha.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = rememberImagePainter(iconTint),
            contentDescription = "",
            modifier = iconModifier,
        )
        Text(text = text, textAlign = TextAlign.Center, maxLines = 1, style = textStyle)
    }

}

// 启动平台
@JvmStatic
fun lanneFen(context: Context, venueGameBean: VenueGameBean, nav: NavHostController, lanneFenVm: LanneFenVm) {
    // A logged-out user is sent to the login flow, and nothing is launched.
    if (!isLoggedIn()) {
        nav.ensureLoggedIn()
        return
    }

    // Status 2 blocks the launch; an empty maintainTip falls back to a default maintenance
    // message.
    if (venueGameBean.status == 2) {
        val message = venueGameBean.maintainTip.ifEmpty {
            "场馆维护中"
        }
        showToast(message)
    } else {
        val typename = venueGameBean.type.name
        Timber.tag("test").d("clickAvenue $typename")
        when (venueGameBean.type) {
            VenueSType.DZ -> {
                val route = Route.EgameRoute
                // Stores the bean, keyed "VenueGameBean", on the entry being left before
                // navigation changes the current entry.
                nav.currentBackStackEntry?.savedStateHandle?.set("VenueGameBean", venueGameBean)
                route.navigate(nav)
            }

            else -> lanneFenVm.launch(
                context = context,
                nav = nav,
                code = venueGameBean.code,
                venName = venueGameBean.name
            )
        }
    }

}

/** navigateHome for a caller that holds the controller as a NavController. */
fun navigateHome(nav: NavController, index: Int = 0) = (nav as NavHostController).navigateHome(index)

/** ActionButton by the names the home header passes: the gap between icon and text, the icon. */
@Composable
fun actionButton(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier.size(44.dp),
    text: String,
    textStyle: TextStyle,
    spacing: Dp,
    @DrawableRes iconRes: Int?,
    onClick: () -> Unit,
) = ActionButton(modifier, iconModifier, text, textStyle, spacing.value, iconRes, onClick)
}
