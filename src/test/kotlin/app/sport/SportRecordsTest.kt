package app.sport

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.home2.SportHomeVm
import app.sport.api.SportSettings
import com.dravitro.business.sport.api.cr.GetLeaguesCountParam
import leagues.fetchLeaguesCount
import app.sport.fetch.DateUtils
import app.ui.route.Route
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.api.GameApi
import com.dravitro.api.param.VenueLaunchParam
import com.dravitro.screenTexts
import com.dravitro.settle
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

// The bet records from the start as test001, one test a class: the records' paging list
// (LazyPagingItems) only shows in the first activity of a JVM under Robolectric.

/** Seeds one open bet of test001, launches CRTY, opens the sports home and then the records (share mode or not). */
private fun openRecords(compose: ComposeTestRule, orderNo: String, option: String, share: Boolean): android.view.View {
    val member = StandIn.store.members.getValue("test001")
    synchronized(StandIn.store) {
        member.sportBets.clear()
        member.sportBets += JSONObject().put("orderNo", orderNo).put("gameId", "9002").put("league", "西班牙甲级联赛")
            .put("teamH", "皇家马德里").put("teamC", "巴塞罗那").put("wtype", "R").put("play", "让球").put("option", option)
            .put("odds", "0.87").put("stake", "100.00").put("status", "bet").put("settled", false).put("createTime", "2026-01-01 12:00:00")
    }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle()
    runBlocking {
        SportSettings.venueLaunch = GameApi.lanneFenApp(VenueLaunchParam(enName = "CRTY", gameCode = "")).getOrThrow()
        DateUtils.zoneId = "CRTY"
        if (SportHomeVm.ballTypeCache.isEmpty()) SportHomeVm.ballTypeCache.addAll(fetchLeaguesCount(GetLeaguesCountParam("")).getOrThrow())
    }
    val view = activity.window.decorView
    compose.runOnUiThread { Route.SportHomeRoute.navigate(mainNavHostController) }
    settle(30)
    compose.waitForIdle()
    compose.runOnUiThread { Route.SettleBetRecordRoute.navigateWithShareFlag(mainNavHostController, share) }
    waitForText(compose, view, orderNo)
    return view
}

/** Settles until [text] shows (the records load over IO), at most ~10 s. */
private fun waitForText(compose: ComposeTestRule, view: android.view.View, text: String) {
    repeat(60) { if (screenTexts(view).contains(text)) return; settle(2); compose.waitForIdle() }
}

private fun ComposeTestRule.tap(text: String) {
    onAllNodesWithText(text)[0].performClick()
    settle(10)
    waitForIdle()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class SportRecordsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * An open bet lists under 未结注单 with its cash-out offer; cashing out settles it and
     * credits the venue balance; 已结注单 then lists it as cashed out.
     */
    @Test
    fun reviewBetsAndCashOut() {
        val member = StandIn.store.members.getValue("test001")
        val before = member.venues.getValue("CRTY")
        val view = openRecords(compose, "S2026010101", "皇家马德里 -0.25", false)
        var texts = screenTexts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("投注记录", "未结注单", "足球-西班牙甲级联赛  2026-01-01 22:00", "皇家马德里 -0.25", "S2026010101", "100.00 CNY", "90.00")))
        compose.tap("兑现 ")
        assertEquals("90.00", (member.venues.getValue("CRTY") - before).setScale(2).toPlainString())
        val sent = StandIn.requests.last { it.json.optString("Method") == "cashout" }.json.getJSONObject("Request")
        assertEquals("90.00", sent.optString("cashoutGold"))
        compose.tap("已结注单")
        waitForText(compose, view, "已套现")
        texts = screenTexts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("S2026010101", "已套现")))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class ShareOrderTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /** Sharing a bet: the records open in share mode (晒单); the bet tapped goes back to the page below as SHARE_ORDER (chat/ui/ChatBottomView reads it). */
    @Test
    fun shareOrder() {
        val view = openRecords(compose, "S2026010102", "巴塞罗那 +0.25", true)
        assertTrue(screenTexts(view).toString(), screenTexts(view).contains("晒单"))
        compose.tap("巴塞罗那 +0.25")
        assertEquals("S2026010102", mainNavHostController.currentBackStackEntry?.savedStateHandle?.get<String>("SHARE_ORDER"))
        assertTrue(screenTexts(view).toString(), screenTexts(view).none { it == "晒单" })
    }
}
