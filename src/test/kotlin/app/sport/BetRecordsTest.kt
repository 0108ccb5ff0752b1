package app.sport

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.profile.tap
import com.dravitro.profile.waitForText
import java.text.SimpleDateFormat
import java.util.Date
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

/** A sportsbook bet of test001 placed [daysAgo] days ago; [win] set: settled with that win/loss. */
private fun bet(orderNo: String, daysAgo: Int, option: String, win: String?) = JSONObject().put("orderNo", orderNo).put("gameId", "9002")
    .put("league", "西班牙甲级联赛").put("teamH", "皇家马德里").put("teamC", "巴塞罗那").put("wtype", "R").put("play", "让球").put("option", option)
    .put("odds", "0.85").put("stake", "100.00").put("status", "bet").put("settled", win != null).put("win", win ?: "")
    .put("createTime", SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L)) + " 12:00:00")

/** Starts the app and opens the mine tab's 投注记录. */
private fun ComposeTestRule.openBetRecords() {
    Robolectric.buildActivity(MainActivity::class.java).setup()
    waitForText("我的")
    tap("我的")
    waitForText("投注记录")
    tap("投注记录")
}

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class BetRecordsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() {
            StartApp.member = "test001"
            StandIn.store.members.getValue("test001").sportBets += listOf(bet("B2026010101", 0, "皇家马德里 -0.25", null), bet("B2026010102", 1, "巴塞罗那 +0.25", "85.00"))
        }
    }

    @get:Rule val rule = createEmptyComposeRule()

    /** All venues: mine tab → 投注记录: today's bet under its day's total; 近7日 adds yesterday's win; another venue has none. */
    @Test
    fun betRecords() {
        rule.openBetRecords()
        rule.waitForText("B2026010101", substring = true)
        rule.waitForText("1笔  流水:100.00  输/赢:")
        rule.waitForText("让球 皇家马德里 -0.25")
        assertTrue(rule.onAllNodesWithText("B2026010102", substring = true).fetchSemanticsNodes().isEmpty())

        rule.tap("今日")
        rule.tap("近7日")
        rule.waitForText("B2026010102", substring = true)
        rule.waitForText("+85.00")
        val sent = StandIn.requests.last { it.path == "/game/api/v1/record/betRecordList" }.json
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - 6 * 86_400_000L)), sent.optString("startAt"))

        rule.tap("AG真人")
        rule.waitForText("还没有任何投注记录")
        assertEquals(2, StandIn.requests.last { it.path == "/game/api/v1/record/betRecordTotal" }.json.optInt("venueId"))
    }
}

/** The records' custom range (its own class: the records' paging list shows in a JVM's first activity only). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class BetRecordsRangeTest {
    companion object {
        @BeforeClass @JvmStatic fun before() {
            StartApp.member = "test001"
            StandIn.store.members.getValue("test001").sportBets += listOf(bet("B2026010101", 0, "皇家马德里 -0.25", null), bet("B2026010103", 20, "皇家马德里 -0.5", "-100.00"))
        }
    }

    @get:Rule val rule = createEmptyComposeRule()

    /** 自定义 opens the start and end dates (the start picker shows the 30-day window's first day); 确定 loads that range. */
    @Test
    fun customDateRange() {
        rule.openBetRecords()
        rule.waitForText("B2026010101", substring = true)
        assertTrue(rule.onAllNodesWithText("B2026010103", substring = true).fetchSemanticsNodes().isEmpty())

        rule.tap("今日")
        rule.tap("自定义")
        rule.tap("开始日期")
        rule.tap("确定")
        rule.waitForText("B2026010103", substring = true)
        val day = { daysAgo: Int -> SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L)) }
        val sent = StandIn.requests.last { it.path == "/game/api/v1/record/betRecordList" }.json
        assertEquals(day(29), sent.optString("startAt"))
        assertEquals(day(0), sent.optString("endAt"))
    }
}
