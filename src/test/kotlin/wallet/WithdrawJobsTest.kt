package wallet

import androidx.compose.ui.test.hasSetTextAction
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.dravitro.MainActivity
import com.dravitro.StartApp
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.After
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
import java.math.BigDecimal
import org.json.JSONObject

/** Withdrawing and following / cancelling the withdrawal order, as test001 from the lobby. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class WithdrawJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @After fun after() { org.koin.core.context.stopKoin() }

    @get:Rule val compose = createEmptyComposeRule()

    private var decor: android.view.View? = null

    private val member get() = StandIn.store.members.getValue("test001")

    private fun shown(text: String, substring: Boolean = false) = compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /** The lobby's banners turn for ever, so the compose clock is held and moved on by hand with the main looper. */
    private fun step(millis: Long = 500) {
        compose.mainClock.advanceTimeBy(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Steps the clocks until [text] shows: 30 s of app time, then the server's answers waited for (wall clock) up to a minute. */
    private fun waitFor(text: String, substring: Boolean = false) {
        val end = System.currentTimeMillis() + 60_000
        var steps = 0
        while (!shown(text, substring) && System.currentTimeMillis() < end) if (steps++ < 60) step() else { step(20); Thread.sleep(100) }
        assertTrue("not shown: $text; the screen: " + decor?.let { com.dravitro.screenTexts(it) }, shown(text, substring))
    }

    /** Taps within 500 ms (wall clock) of the last one are ignored. */
    private fun tap(node: SemanticsNodeInteraction) {
        Thread.sleep(550)
        node.performSemanticsAction(SemanticsActions.OnClick) // also below the fold of the scrolling form
        step()
    }

    /** Central wallet and venues together (opening the withdraw page brings the venues' money back). */
    private fun total() = synchronized(StandIn.store) { member.venues.values.fold(member.wallet, BigDecimal::add) }

    /** The app from the start, and the withdraw page from the lobby's 取款 button. */
    private fun openWithdraw() {
        decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        compose.mainClock.autoAdvance = false
        waitFor("热门赛事")
        // The home pop-up shows once a run (the first test of the class): closed when it comes.
        repeat(10) { if (!shown("换一批", substring = true)) step() }
        if (shown("换一批", substring = true)) tap(compose.onNodeWithContentDescription("关闭"))
        tap(compose.onNodeWithText("取款"))
        waitFor("招商银行")
    }

    /** The bank card is chosen, 50 is refused by the limits, 300 with the withdrawal password makes the order. */
    @Test
    fun withdrawFromTheCentralWallet() {
        synchronized(StandIn.store) { member.withdrawals.clear() }
        val before = total()
        openWithdraw()
        compose.onNodeWithText("中心钱包取款").assertExists()
        compose.onNodeWithText("今日可用取款次数:5次").assertExists()
        val amount = compose.onAllNodes(hasSetTextAction())[0]
        amount.performTextInput("50")
        step()
        compose.onNodeWithText("请输入100-5000元").assertExists()
        amount.performTextReplacement("300")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("123456")
        tap(compose.onNodeWithText("立即取款"))
        waitFor("我知道了")
        tap(compose.onNodeWithText("我知道了"))
        waitFor("300.00元")
        compose.onNodeWithText("取款订单").assertExists()
        compose.onNodeWithText("招商银行").assertExists()
        assertEquals(0, (before - BigDecimal("300")).compareTo(total()))
    }

    /**
     * The crypto tab: the USDT address account and its protocol's range (20-1000), 600 refused
     * above the crypto wallet's 500, 100 with the password after the two warnings makes a USDT order
     * (fee 1 USDT) taken from the crypto wallet.
     */
    @Test
    fun withdrawFromTheCryptoWallet() {
        synchronized(StandIn.store) { member.withdrawals.clear() }
        openWithdraw()
        tap(compose.onNodeWithText("虚拟币取款"))
        waitFor("我的USDT")
        waitFor("请输入20-1000USDT")
        compose.onNodeWithText("500.00").assertExists()
        val fields = compose.onAllNodes(hasSetTextAction())
        val n = fields.fetchSemanticsNodes().size
        fields[n - 2].performTextInput("600")
        waitFor("虚拟币账户余额不足")
        fields[n - 2].performTextReplacement("100")
        fields[n - 1].performTextInput("123456")
        step()
        compose.onNodeWithText("手续费：1USDT").assertExists()
        tap(compose.onNodeWithText("立即取款"))
        waitFor("我知道了")
        tap(compose.onNodeWithText("我知道了"))
        waitFor("确认取款")
        tap(compose.onNodeWithText("确认取款"))
        waitFor("99.00USDT")
        waitFor("1.00USDT")
        assertEquals(0, BigDecimal("400").compareTo(synchronized(StandIn.store) { member.usdt }))
    }

    /** From the withdraw page's 取款订单, the pending order shows and is cancelled; its amount comes back. */
    @Test
    fun cancelTheWithdrawalOrder() {
        val order = JSONObject().put("orderNo", "W20260101002").put("type", "1").put("amount", "300.00").put("withdrawMethod", "银行卡")
            .put("accountName", "招商银行").put("accountNo", "6225 **** **** 1234").put("status", 1)
        synchronized(StandIn.store) { member.withdrawals.clear(); member.withdrawals += order }
        val before = total()
        openWithdraw()
        tap(compose.onNodeWithText("取款订单"))
        waitFor("W20260101002")
        tap(compose.onNodeWithText("取消取款"))
        waitFor("取消订单")
        tap(compose.onNodeWithText("取消订单"))
        step(2000)
        assertEquals(3, order.optInt("status"))
        assertEquals(0, (before + BigDecimal("300")).compareTo(total()))
    }
}
