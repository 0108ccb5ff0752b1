package wallet

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.ui.route.Route
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.profile.tap
import com.dravitro.profile.waitForText
import com.dravitro.profile.waitOn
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

/** Job 27: the exchange records (gifts exchanged, with their review status), from the mine page's 兑奖记录. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class ExchangeRecordJobTest {
    companion object {
        @BeforeClass @JvmStatic fun before() {
            StartApp.member = "test001"
            StandIn.store.members.getValue("test001").exchanges += JSONObject().put("status", 1).put("orderNo", "G20261215001")
                .put("activityName", "全额豪礼").put("activityTabName", "豪礼").put("giftName", "288元彩金").put("giftType", "1")
                .put("category", "1").put("activityAmount", "288.00").put("remark", "").put("createdAt", standin.now())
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
    }
}
