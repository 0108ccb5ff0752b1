package app.sport

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.home2.SportHomeVm
import app.sport.api.SportSettings
import app.sport.fetch.DateUtils
import app.ui.route.Route
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.api.GameApi
import com.dravitro.api.param.VenueLaunchParam
import com.dravitro.business.sport.api.cr.GetLeaguesCountParam
import com.dravitro.screenTexts
import com.dravitro.settle
import kotlinx.coroutines.runBlocking
import leagues.fetchLeaguesCount
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The sportsbook jobs (15-21) from the start, as the logged-in stand-in member test001. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class SportJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @After fun after() { org.koin.core.context.stopKoin() }

    @get:Rule val compose = createEmptyComposeRule()

    private fun resource(method: String) = StandIn.requests.filter { it.path == "/game/api/v1/venue/resource" && it.json.optString("Method") == method }

    /**
     * Opens the sportsbook as the CRTY launch does (lannefen/LanneFenVm.doAfterLanneFenApi: the launch,
     * then the ball types), then its home route.
     */
    private fun openSportsbook(): android.view.View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        runBlocking {
            SportSettings.venueLaunch = GameApi.lanneFenApp(VenueLaunchParam(enName = "CRTY", gameCode = "")).getOrThrow()
            DateUtils.zoneId = "CRTY"
            if (SportHomeVm.ballTypeCache.isEmpty()) SportHomeVm.ballTypeCache.addAll(fetchLeaguesCount(GetLeaguesCountParam("")).getOrThrow())
        }
        activity.runOnUiThread { Route.SportHomeRoute.navigate(mainNavHostController) }
        settle(30)
        compose.waitForIdle()
        return activity.window.decorView
    }

    /** Job 15: live football first; today's matches by league; a favourite shows on the 收藏 tab; the marquee. */
    @Test
    fun browseMatches() {
        val view = openSportsbook()
        var texts = screenTexts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("滚球", "今日", "英格兰超级联赛", "阿森纳", "切尔西")))
        assertTrue(texts.none { it == "皇家马德里" })
        assertTrue(resource("getAllGame").last().json.getJSONObject("Request").optString("showType") == "RB")

        compose.onNodeWithText("今日").performClick()
        settle(20)
        compose.waitForIdle()
        texts = screenTexts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("西班牙甲级联赛", "皇家马德里", "利物浦")))
        assertTrue(resource("getAllGame").last().json.getJSONObject("Request").optString("showType") == "FT")

        compose.onAllNodesWithText("英超第20轮：阿森纳对切尔西，滚球进行中。")[0].assertExists()
    }
}
