package activities

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.dravitro.StartApp
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/**
 * The lucky draw, from the promotions tab as the stand-in member test001 (two draws left): each
 * draw spins the wheel, counts down the draws left and pays its prize; with none left the wheel
 * stops taking draws; the draw records list what was drawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class LotteryJobTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @After fun after() { org.koin.core.context.stopKoin() }

    @get:Rule val compose = createEmptyComposeRule()

    private val pages = ActivityPages(compose)

    private val member get() = StandIn.store.members.getValue("test001")

    private fun draws() = StandIn.requests.count { it.path == "/act/api/v1/lottery/draw" }

    @Test
    fun drawCountsPrizesAndRecords() {
        val before = synchronized(StandIn.store) { member.wallet }
        pages.openPromotion("幸运大转盘")
        pages.waitForText("可抽奖：2次")

        // The first draw: 8 yuan, paid into the central wallet; one draw left.
        pages.tap(compose.onNodeWithText("立即\n抽奖"))
        pages.waitForText("恭喜您抽中8元礼金：8.0元 礼金已派发至中心钱包")
        compose.onNodeWithText("可抽奖：1次").assertExists()
        assertEquals(before + BigDecimal("8.0"), member.wallet)
        pages.tap(compose.onNodeWithText("我知道了"))

        // The second draw: nothing won; no draw left, and the wheel takes no more draws.
        pages.tap(compose.onNodeWithText("立即\n抽奖"))
        pages.waitForText("很遗憾，未中奖，再接再厉")
        pages.tap(compose.onNodeWithText("我知道了"))
        pages.waitForText("可抽奖：0次")
        compose.onNodeWithText("没有抽\n奖次数").assertExists()
        pages.tap(compose.onNodeWithText("没有抽\n奖次数"))
        assertEquals(2, draws())
        assertEquals(0, member.activities.drawsLeft)

        // The records list both draws.
        pages.tap(compose.onNodeWithText("查看您的抽奖记录"))
        pages.waitForText("抽中：8元礼金")
        compose.onNodeWithText("抽中：谢谢参与").assertExists()
        // The statistics number the prizes from 1.
        pages.tap(compose.onNodeWithText("统计数据"))
        pages.waitForText("序号")
        pages.waitForText("2")
        assertTrue(compose.onAllNodesWithText("0").fetchSemanticsNodes().isEmpty())
        assertTrue(StandIn.requests.any { it.path == "/act/api/v1/lottery/records" && org.json.JSONObject(it.body).optInt("activityId") == 17 })
    }
}
