package wallet

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performClick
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

/** The wallet and money jobs (14, 22-31) from the start, as the logged-in stand-in member test001. */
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

    /** Job 25: the withdrawal being processed shows with its amount, account and order number. */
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

    /** Job 30: the page on virtual currency explains it. */
    @Test
    fun realizeVirtualExplainsVirtualCurrency() {
        open(Route.RealizeVirtualRoute)
        compose.onNodeWithText("了解虚拟币").assertExists()
        compose.onNodeWithText("什么是虚拟币？").assertExists()
    }

    /** Job 14: the wallet page shows the central wallet; its details list each venue with its balance. */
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

    /** Job 26: from the central wallet into the first venue; an amount above the balance is refused on the form. */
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
}
