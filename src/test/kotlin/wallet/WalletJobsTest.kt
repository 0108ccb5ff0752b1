package wallet

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.ui.route.Route
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.screenTexts
import com.dravitro.settle
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The wallet and money jobs from the start, as the logged-in stand-in member test001. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class WalletJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    /** MyApp starts Koin; each test's app starts it anew. */
    @After fun after() { org.koin.core.context.stopKoin() }

    @get:Rule val compose = createEmptyComposeRule()

    private val member get() = StandIn.store.members.getValue("test001")

    private fun open(route: Route): android.view.View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        activity.runOnUiThread { route.navigate(mainNavHostController) }
        settle(30)
        compose.waitForIdle()
        return activity.window.decorView
    }

    /** The withdrawal being processed shows with its amount, account and order number. */
    @Test
    fun withdrawOrderShowsThePendingWithdrawal() {
        synchronized(StandIn.store) {
            member.withdrawals += JSONObject().put("orderNo", "W20260101001").put("type", "1").put("amount", "300.00")
                .put("withdrawMethod", "银行卡").put("accountName", "招商银行").put("accountNo", "6225 **** **** 1234").put("status", 1)
        }
        val texts = screenTexts(open(Route.WithdrawOrderRoute))
        assertTrue(texts.toString(), texts.containsAll(listOf("取款订单", "300.00元", "招商银行", "W20260101001")))
        assertTrue(StandIn.requests.any { it.path == "/fd/api/v1/withdraw/processingOrder" })
    }

    /** The page on virtual currency explains it. */
    @Test
    fun realizeVirtualExplainsVirtualCurrency() {
        open(Route.RealizeVirtualRoute)
        compose.onNodeWithText("了解虚拟币").assertExists()
        compose.onNodeWithText("什么是虚拟币？").assertExists()
    }

    /** The wallet page shows the central wallet; its details list each venue with its balance. */
    @Test
    fun walletShowsCentralAndVenueBalances() {
        open(Route.WalletRoute)
        compose.onNodeWithText("¥" + member.wallet.setScale(2).toPlainString()).assertExists()
        compose.onNodeWithText("钱包明细").performClick()
        settle(30)
        compose.waitForIdle()
        compose.onNodeWithText("乐赛体育").assertExists()
        compose.onNodeWithText("%.2f".format(member.venues.getValue("CRTY").toDouble())).assertExists()
        assertTrue(StandIn.requests.any { it.path == "/fd/api/v1/transfer/venueBalance" })
    }

    /** From the central wallet into the first venue; an amount above the balance is refused on the form. */
    @Test
    fun transferMovesMoneyIntoAVenue() {
        open(Route.TransferRoute)
        fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        repeat(10) { if (!shown("乐赛体育")) { settle(); compose.waitForIdle() } }
        assertTrue(shown("乐赛体育"))
        compose.onNodeWithText("5000").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        compose.onNodeWithText("转账金额不能大于转出账户余额").assertExists()
        compose.onNodeWithText("500").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("立即转账").performSemanticsAction(SemanticsActions.OnClick)
        settle(30)
        compose.waitForIdle()
        assertTrue(member.wallet.toPlainString(), member.wallet.compareTo(java.math.BigDecimal("500")) == 0)
        assertTrue(member.venues.getValue("CRTY").compareTo(java.math.BigDecimal("700")) == 0)
        repeat(10) { if (!shown("700.00")) { settle(); compose.waitForIdle() } }
        assertTrue(shown("700.00"))
    }

    /** From the wallet page to the transfer page, one tap brings every venue's money back to the central wallet;
     *  a second tap while the first recycle still runs sends no second request. */
    @Test
    fun recycleBringsVenueMoneyBack() {
        val before = synchronized(StandIn.store) { member.wallet + member.venues.values.fold(java.math.BigDecimal.ZERO, java.math.BigDecimal::add) }
        val recycles = { StandIn.requests.count { it.path == "/fd/api/v1/transfer/recycle" } }
        val sent = recycles()
        open(Route.WalletRoute)
        compose.onNodeWithText("转账").performClick()
        settle(30)
        compose.onNodeWithText("一键回收").performClick()
        Thread.sleep(550) // taps within 500 ms of the last are ignored (wall clock); the first recycle's 1 s wait has not run
        compose.onNodeWithText("一键回收").performClick()
        settle(30)
        compose.waitForIdle()
        assertTrue("${recycles() - sent} recycle requests", recycles() - sent == 1)
        assertTrue(member.venues.values.all { it.signum() == 0 })
        assertTrue(member.wallet.compareTo(before) == 0)
    }

    /** The lobby of the start, then its 存款 button; waits (up to 30 s) until [text] shows. */
    private fun depositPage(text: String) {
        decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        waitForText("存款")
        compose.onAllNodesWithText("存款")[0].performClick()
        waitForText(text)
    }

    private var decor: android.view.View? = null

    /** Taps [text] through its click action (the page scrolls; a touch may land outside the screen). */
    private fun tap(text: String) {
        Thread.sleep(550) // taps within 500 ms of the last are ignored (wall clock)
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    private fun waitForText(text: String) = try {
        compose.waitUntil(60_000) { settle(1); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
        throw AssertionError("$text not shown; the screen: " + decor?.let { screenTexts(it) }, e)
    }

    /** From the lobby's 存款, Alipay: 20 is below its limit and refused on the form; 200 makes the order, which shows. */
    @Test
    fun depositFromTheLobbyMakesAnOrder() {
        depositPage("支付宝")
        tap("支付宝")
        compose.onNode(hasSetTextAction()).performTextInput("20")
        compose.onNodeWithText("单笔存款金额：50-5000元").assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement("200")
        compose.onNodeWithText("单笔存款金额：50-5000元").assertDoesNotExist()
        tap("立即存款")
        waitForText("未付款并取消存款")
        val order = synchronized(StandIn.store) { member.deposits.first() }
        assertTrue(order.toString(), order.optString("amount") == "200.00" && order.optString("payType") == "支付宝" && order.optInt("status") == 1)
        compose.onNodeWithText(order.optString("orderNo")).assertExists()
    }

    /** A bank deposit of a preset 500 changed to 10005, its order page spelling it 壹万零伍圆整, then
     *  未付款并取消存款 and 确定取消: the order is cancelled. */
    @Test
    fun depositOrderIsCancelled() {
        depositPage("银行卡转账")
        compose.onNodeWithText("最高优惠1.5%").assertExists()
        tap("500")
        compose.onNode(hasSetTextAction() and hasText("500")).performTextReplacement("10005")
        tap("立即存款")
        waitForText("未付款并取消存款")
        compose.onNodeWithText("壹万零伍圆整").assertExists()
        tap("未付款并取消存款")
        waitForText("确定取消")
        tap("确定取消")
        compose.waitUntil(60_000) { settle(1); synchronized(StandIn.store) { member.deposits.first().optInt("status") } == 3 }
        assertTrue(StandIn.requests.any { it.path == "/fd/api/v1/deposit/closeOrder" })
        assertTrue(synchronized(StandIn.store) { member.deposits.first().optString("amount") } == "10005.00")
    }

    /** The agent deposit: its code shows in the 代客充值暗号 dialog, then the agent's page opens. */
    @Test
    fun agentDepositShowsItsCode() {
        depositPage("代客充值")
        tap("代客充值")
        tap("立即存款")
        waitForText("代客充值暗号")
        compose.onNodeWithText(member.agentCode).assertExists()
        tap("我已记住暗号，继续充值")
        compose.waitUntil(60_000) { settle(1); org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(intent.dataString, intent.dataString == "https://agent.lesai.example/chat")
    }

    /** The deposit's bind check: a member without a real name gets the bind sheet (身份认证) and no order is made. */
    @Test
    fun depositAsksAnUnboundMemberToBindFirst() {
        val realName = synchronized(StandIn.store) { member.profile.remove("realName") }
        try {
            val orders = member.deposits.size
            depositPage("银行卡转账")
            app.userdata.MemberInfoState.memberInfo = app.userdata.MemberInfoState.memberInfo.copy(realName = "") // as the member info it loaded
            tap("500")
            tap("立即存款")
            waitForText("身份认证")
            settle()
            assertTrue(member.deposits.size == orders)
        } finally {
            synchronized(StandIn.store) { member.profile.put("realName", realName) }
        }
    }
}
