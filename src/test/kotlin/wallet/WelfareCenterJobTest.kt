package wallet

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import app.ui.route.Route
import com.dravitro.StartApp
import com.dravitro.profile.tap
import com.dravitro.profile.waitForText
import com.dravitro.profile.waitForToast
import com.dravitro.profile.waitOn
import com.dravitro.startAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn
import java.math.BigDecimal

/**
 * Job 31: the welfare centre lists the member's bonuses (welfare.json) with their expiry countdown;
 * a claim into the central wallet is confirmed and shows as claimed, while a venue bonus confirmed
 * without a venue is refused on the spot. No page of the app links it, so through its route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class WelfareCenterJobTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun tapClaim(index: Int) {
        Thread.sleep(600)
        compose.onAllNodesWithText("立即领取")[index].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    @Test
    fun claimIntoTheCentralWalletAndRefuseAVenueBonusWithoutAVenue() {
        startAt(Route.WelfareCenterRoute)
        compose.waitForText("福利中心")
        compose.waitForText("每周红包：上周有效投注达标")
        compose.waitForText("后过期", substring = true)
        compose.waitForText("总的记录：3    总的金额：84.0元")
        val member = StandIn.store.members.getValue("test001")
        val wallet = member.wallet

        // The venue bonus (second card) asks for a venue first: confirming without one sends nothing.
        tapClaim(1)
        compose.waitForText("请选择场馆(点击切换)")
        compose.tap("确认")
        compose.waitForToast("请先选择场馆")
        assertTrue(StandIn.requests.none { it.path == "/fd/api/v1/welfare/receive" })
        compose.tap("取消")
        compose.waitOn { compose.onAllNodesWithText("领取确认").fetchSemanticsNodes().isEmpty() }

        // The weekly bonus goes to the central wallet and then shows as claimed.
        tapClaim(0)
        compose.waitForText("您领取的【待领取】将发送至中心钱包")
        compose.waitForText("18.00元")
        compose.tap("确认")
        compose.waitOn { compose.onAllNodesWithText("立即领取").fetchSemanticsNodes().size == 1 }
        compose.waitForText("已领取")
        assertTrue(StandIn.requests.any { it.path == "/fd/api/v1/welfare/receive" && it.json.optLong("id") == 101L })
        assertEquals(wallet + BigDecimal("18.00"), member.wallet)
    }
}
