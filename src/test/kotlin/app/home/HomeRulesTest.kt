package app.home

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.ui.route.Route
import app.ui.route.mainNavHostController
import app.userdata.classicalStyleState
import app.venue2.VenueNav
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.api.site
import com.dravitro.bean.BannerBean
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import web.BannerRouter.routeBanner
import web.NavigationHelper.routeActivity

/** The rules the lobby rests on: the home template by site.template, where a banner and an activity lead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class HomeRulesTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    /** The activity goes first (its banner pager would keep the next test's start from idling), then Koin. */
    @After fun after() {
        if (controller.isInitialized()) runCatching { controller.value.pause().stop().destroy() }
        org.koin.core.context.stopKoin()
        VenueNav.selectedIndex.value = 0 // a process-wide state; the next test's app starts on the home tab
    }

    @get:Rule val compose = createEmptyComposeRule()

    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val activity by lazy { controller.value.get() }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /** A controller whose graph has every route of the route table, as the running app is logged in. */
    private fun navigator(): NavHostController {
        activity
        waitFor { compose.onAllNodesWithText("首页").fetchSemanticsNodes().isNotEmpty() }
        fun routes(k: kotlin.reflect.KClass<out Route>): List<Route> =
            k.sealedSubclasses.flatMap { s -> listOfNotNull(s.objectInstance) + routes(s) } +
                k.nestedClasses.filter { it.isSubclassOf(k) }.mapNotNull { it.objectInstance as? Route }
        val all = routes(Route::class).map { it.route }.toSet()
        return NavHostController(activity).apply {
            setLifecycleOwner(activity)
            setViewModelStore(androidx.lifecycle.ViewModelStore())
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "start") {
                composable("start") {}
                all.forEach { composable(it) {} }
            }
        }
    }

    private fun kotlin.reflect.KClass<*>.isSubclassOf(k: kotlin.reflect.KClass<*>) = k.java.isAssignableFrom(java)

    @Test
    fun activityTypeDecidesThePage() {
        val nav = navigator()
        fun open(type: String, link: String = ""): String? {
            nav.navigate("start")
            nav.routeActivity(17, "活动", link, type)
            return nav.currentDestination?.route
        }
        assertEquals(Route.DepositActivityRoute.route, open("1"))
        assertEquals("firstDeposit", nav.previousBackStackEntry!!.savedStateHandle.get<String>("formType"))
        assertEquals(17, nav.previousBackStackEntry!!.savedStateHandle.get<Int>("activityId"))
        assertEquals(Route.ReDepositActivityRoute.route, open("2"))
        assertEquals("renewalDeposit", nav.previousBackStackEntry!!.savedStateHandle.get<String>("formType"))
        assertEquals(Route.NormalActivityRoute.route, open("8"))
        assertEquals(Route.OldInternalWebRoute.route, open("8", "https://h5.example/app/friendInvitation"))
        assertEquals(Route.AlsaRexRoute.route, open("9"))
        assertEquals(Route.OldInternalWebRoute.route, open("13"))
        assertEquals(Route.SelvoToRoute.route, open("15"))
        assertEquals(Route.LotteryRoute.route, open("16"))
        assertEquals("start", open("3"))
    }

    @Test
    fun bannerTypeDecidesWhereATapGoes() {
        val nav = navigator()
        fun tap(banner: BannerBean): String? {
            nav.navigate("start")
            nav.routeBanner(activity, banner)
            return nav.currentDestination?.route
        }
        // 2: an in-app path; 1: an activity by its type; 0: a link, in the app or (jumpType 1) the browser.
        assertEquals(Route.DepositRoute.route, tap(BannerBean(type = 2, url = "/wallet/deposit")))
        assertEquals(Route.TransferRoute.route, tap(BannerBean(type = 2, url = "/wallet/transfer")))
        assertEquals(Route.HomeRoute.route, tap(BannerBean(type = 2, url = "/main/promotion")))
        assertEquals(1, VenueNav.selectedIndex.value)
        assertEquals(Route.LotteryRoute.route, tap(BannerBean(type = 1, activityId = 17, activityType = "16")))
        assertEquals(Route.WithdrawRoute.route, tap(BannerBean(type = 0, url = "/wallet/withdrawl")))
        assertEquals(Route.OldInternalWebRoute.route, tap(BannerBean(type = 0, url = "/promo/summer", title = "夏日")))
        assertEquals("start", tap(BannerBean(type = 0, jumpType = 1, url = "https://www.example.com/")))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.example.com/", browser.dataString)
        assertEquals("start", tap(BannerBean(type = 2, url = "/no/such/page")))
    }

    @Test
    fun siteTemplatePicksTheHomeLayout() {
        activity
        waitFor { compose.onAllNodesWithText("首页").fetchSemanticsNodes().isNotEmpty() }
        fun shows(template: String): Boolean {
            site.template = template
            activity.runOnUiThread {
                activity.setContentView(ComposeView(activity).apply { setContent { VenueNav.channelRoute(mainNavHostController) } })
            }
            compose.mainClock.advanceTimeBy(1000)
            return compose.onAllNodesWithText("永久网址：www.lesai.vip").fetchSemanticsNodes().isNotEmpty()
        }
        // The banner pager turns by itself for ever; the clock moves only when the test moves it.
        compose.mainClock.autoAdvance = false
        try {
            // haobo_class is the permanent-link home; haobo_switch picks it while the classic style is on.
            assertTrue(shows("haobo_class"))
            classicalStyleState.value = true
            assertTrue(shows("haobo_switch"))
            // "home" has no layout of its own, and a template not listed renders nothing.
            assertFalse(shows("home"))
            assertFalse(shows("no-such-template"))
        } finally {
            site.template = site.homeUiStyle
        }
    }

    /** The texts [template]'s home shows once [shown] is on screen. */
    private fun homeOf(template: String, shown: String): List<String> {
        site.template = template
        activity.runOnUiThread {
            activity.setContentView(ComposeView(activity).apply { setContent { VenueNav.channelRoute(mainNavHostController) } })
        }
        waitFor {
            compose.mainClock.advanceTimeByFrame()
            compose.onAllNodesWithText(shown).fetchSemanticsNodes().isNotEmpty()
        }
        return com.dravitro.screenTexts(activity.window.decorView)
    }

    /** The bluefire home: its header (account, quick buttons) over the venues by category; the haobo home: the same under its own header; the gold home: its header over category tabs and venues. */
    @Test
    fun bluefireHaoboAndGoldTemplatesShowTheirHomes() {
        activity
        waitFor { compose.onAllNodesWithText("首页").fetchSemanticsNodes().isNotEmpty() }
        compose.mainClock.autoAdvance = false
        try {
            val bluefire = homeOf("bluefire", "乐赛体育")
            assertTrue(bluefire.toString(), bluefire.containsAll(listOf("test001", "转账", "取款", "VIP", "热门赛事", "体育", "真人", "AG真人")))
            assertFalse(bluefire.toString(), bluefire.contains("永久网址：www.lesai.vip"))
            val haobo = homeOf("haobo", "test001")
            assertTrue(haobo.toString(), haobo.containsAll(listOf("test001", "转账", "取款", "VIP", "AG真人")))
            // gold: the header with its ad toggle, the category tabs and the venues.
            val gold = homeOf("gold", "关闭广告")
            assertTrue(gold.toString(), gold.containsAll(listOf("关闭广告", "存款", "取款", "转账", "VIP", "体育", "真人", "乐赛体育")))
        } finally {
            site.template = site.homeUiStyle
        }
    }

    /** The haobo_new home, and haobo_switch's out of the classic style: the header over the category tabs and the venues. */
    @Test
    fun haoboNewTemplateShowsItsHome() {
        activity
        waitFor { compose.onAllNodesWithText("首页").fetchSemanticsNodes().isNotEmpty() }
        compose.mainClock.autoAdvance = false
        try {
            val home = homeOf("haobo_new", "关闭广告")
            assertTrue(home.toString(), home.containsAll(listOf("关闭广告", "存款", "取款", "转账", "VIP", "体育", "真人", "乐赛体育")))
            classicalStyleState.value = false
            assertTrue(homeOf("haobo_switch", "关闭广告").contains("乐赛体育"))
        } finally {
            site.template = site.homeUiStyle
        }
    }
}
