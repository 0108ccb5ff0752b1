package app.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.ui.route.Route
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.screenTexts
import com.dravitro.settle
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.test.onAllNodesWithText
import standin.StandIn

/** The home lobby and discovery jobs (7-11) from the start, as the logged-in stand-in member test001. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class HomeJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    /** MyApp starts Koin; each test's app starts it anew. */
    @After fun after() { org.koin.core.context.stopKoin() }

    @get:Rule val compose = createEmptyComposeRule()

    private fun open(route: Route): android.view.View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        activity.runOnUiThread { route.navigate(mainNavHostController) }
        settle(30)
        compose.waitForIdle()
        return activity.window.decorView
    }

    /** Lets the main looper run what the app posted until [condition] holds (up to 30 s). */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /** The app as it starts, waited for until the lobby shows [text]. */
    private fun start(text: String = "首页"): android.view.View {
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        settle()
        return decor
    }

    /**
     * Job 7: the lobby of the site's template (haobo_class): the account row, the quick buttons, the
     * notices, the venues by category from the stand-in, the tab bar.
     */
    @Test
    fun lobbyShowsVenuesNoticesAndQuickButtons() {
        val texts = screenTexts(start())
        println("lobby texts: $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("test001", "存款", "转账", "取款", "VIP", "热门赛事", "首页", "优惠")))
        assertTrue(texts.toString(), texts.containsAll(listOf("体育", "真人", "电子", "棋牌", "乐赛体育", "AG真人")))
        assertTrue(texts.toString(), texts.any { it.contains("本站将于周三凌晨2点至4点进行系统维护") })
        val paths = StandIn.requests.map { it.path }
        assertTrue(paths.toString(), paths.containsAll(listOf("/site/api/v1/advertising/queryBannerList",
            "/site/api/v1/advertising/queryNoticeList", "/game/api/v1/venue/queryGameAppByType", "/game/api/v1/venue/queryHotGameDialog")))
    }

    /** Job 11: about us shows the brand's page: its title and the app's version. */
    @Test
    fun aboutUsShowsTheVersion() {
        val texts = screenTexts(open(Route.AboutUsRoute))
        assertTrue(texts.toString(), texts.containsAll(listOf("关于我们", "版本号1.0.0")))
    }
}
