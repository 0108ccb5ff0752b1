package wallet

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.profile.tap
import com.dravitro.profile.waitForText
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn
import standin.deal
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/** The member's transactions from the mine tab's 交易记录, by type, and one transaction's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class TradeRecordJobTest {
    companion object {
        private val today = standin.now().take(10)
        private val daysAgo = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - 5 * 86_400_000L))

        @BeforeClass @JvmStatic fun before() {
            StartApp.member = "test001"
            StandIn.store.members.getValue("test001").apply {
                // A deposit of five days ago, then today's.
                deal(1, "存款", BigDecimal("566"), "成功", "D20261211001")
                // Overrides both date fields of the first entry in deals so that it falls five
                // days back, inside 近7日 but outside 今日.
                deals[0].put("orderDate", daysAgo).put("date", daysAgo)
                deal(1, "存款", BigDecimal("300"), "成功", "D20261215001")
                // The extra object supplies the two account names that the list later shows as
                // 中心钱包 → USDT钱包.
                deal(9, "兑换", BigDecimal("72"), "成功", "E20261215002", JSONObject().put("fromAccount", "中心钱包").put("toAccount", "USDT钱包"))
            }
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun recordsListTheMembersTransactionsByType() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForText("我的")
        compose.tap("我的")
        compose.waitForText("交易记录")
        compose.tap("交易记录")
        // Deposits first: today's deposit.
        compose.waitForText("300.00")
        assertTrue(StandIn.requests.any { it.path == "/fd/api/v1/record/queryTradeRecord" && it.json.optInt("queryType") == 1 })
        // Seven days: both deposits, and the pinned day above the list is the first (today's).
        compose.tap("今日")
        compose.tap("近7日")
        compose.waitForText("566.00")
        assertTrue(compose.onAllNodesWithText(today).fetchSemanticsNodes().isNotEmpty())
        assertTrue(compose.onAllNodesWithText(daysAgo).fetchSemanticsNodes().isEmpty())
        // Another type from the picker: the exchange with its two wallets.
        Thread.sleep(600)
        // Several nodes read 存款 at this point; the first one is clicked through its semantics
        // action to open the type picker.
        compose.onAllNodesWithText("存款")[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.tap("兑换")
        compose.waitForText("72.00")
        compose.waitForText("中心钱包 → USDT钱包")
        // One transaction's detail.
        Thread.sleep(600)
        compose.onNodeWithText("72.00").performClick()
        compose.waitForText("交易详情")
        compose.waitForText("E20261215002", substring = true)
        compose.waitForText("转出账户")
        assertTrue(StandIn.requests.any { it.path == "/fd/api/v1/record/tradeDetail" && it.json.optString("billNo") == "E20261215002" })
    }
}
