package wallet

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.ui.route.Route
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.profile.tap
import com.dravitro.profile.waitForText
import com.dravitro.profile.waitOn
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The exchange records (gifts exchanged, with their review status), from the mine page's 兑奖记录. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class ExchangeRecordJobTest {
    companion object {
        @BeforeClass @JvmStatic fun before() {
            StartApp.member = "test001"
            // An exchange of 20 days ago, then today's.
            exchange("G20261125001", "88元彩金", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - 20 * 86_400_000L)))
            exchange("G20261215001", "288元彩金", standin.now())
        }

        private fun exchange(orderNo: String, gift: String, createdAt: String) {
            // Each call appends one record to the member's exchanges, and the test expects status
            // 1 to show as 审核通过.
            StandIn.store.members.getValue("test001").exchanges += JSONObject().put("status", 1).put("orderNo", orderNo)
                .put("activityName", "全额豪礼").put("activityTabName", "豪礼").put("giftName", gift).put("giftType", "1")
                .put("category", "1").put("activityAmount", "288.00").put("remark", "").put("createdAt", createdAt)
        }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun recordsShowTheExchangedGiftAndItsStatus() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForText("我的")
        compose.tap("我的")
        compose.tap("兑奖记录")
        compose.waitOn { mainNavHostController.currentBackStackEntry?.destination?.route == Route.ExchangeRecordRoute.route }
        compose.waitForText("288元彩金")
        compose.waitForText("审核通过")
        compose.waitForText("G20261215001")
        assertTrue(StandIn.requests.any { it.path == "/fd/api/v1/exchange/exchangeRecord" && it.json.optInt("pageNum") == 1 })
        assertTrue(compose.onAllNodesWithText("88元彩金").fetchSemanticsNodes().isEmpty())
        // The range's 近30日 closes the panel and loads 30 days, newest first.
        compose.tap("今日")
        compose.tap("近30日")
        compose.waitForText("88元彩金")
        assertTrue(compose.onAllNodesWithText("自定义").fetchSemanticsNodes().isEmpty())
        // boundsInRoot.top grows downward, so a smaller top means the gift sits higher in the
        // list.
        val top = { gift: String -> compose.onNodeWithText(gift).fetchSemanticsNode().boundsInRoot.top }
        assertTrue(top("288元彩金") < top("88元彩金"))
    }
}
