package wallet

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import app.ui.route.Route
import com.dravitro.StartApp
import com.dravitro.profile.tap
import com.dravitro.profile.waitForText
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

/** Opens the welfare centre (no page of the app links it, so through its route) and waits for the bonuses. */
fun ComposeTestRule.openWelfareCentre() {
    startAt(Route.WelfareCenterRoute)
    waitForText("福利中心")
    waitForText("每周红包：上周有效投注达标")
}

/** Taps the [index]th card's 立即领取 (600 ms after the last tap, as [tap] does). */
fun ComposeTestRule.tapClaim(index: Int) {
    Thread.sleep(600)
    onAllNodesWithText("立即领取")[index].performSemanticsAction(SemanticsActions.OnClick)
    waitForIdle()
}

/**
 * The welfare centre lists the member's bonuses (welfare.json) with their expiry countdown
 * and totals; a bonus is claimed into the central wallet, or into a venue picked in the claim
 * confirmation, and then shows as claimed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class WelfareCenterJobTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun claimIntoTheCentralWalletAndIntoAVenue() {
        compose.openWelfareCentre()
        compose.waitForText("后过期", substring = true)
        compose.waitForText("总的记录：3    总的金额：84.0元")
        val member = StandIn.store.members.getValue("test001")
        val wallet = member.wallet

        // The weekly bonus goes to the central wallet and then shows as claimed.
        compose.tapClaim(0)
        compose.waitForText("您领取的【待领取】将发送至中心钱包")
        compose.waitForText("18.00元")
        compose.tap("确认")
        compose.waitOn { compose.onAllNodesWithText("立即领取").fetchSemanticsNodes().size == 1 }
        compose.waitForText("已领取")
        assertEquals(wallet + BigDecimal("18.00"), member.wallet)

        // The birthday bonus goes to the venue picked (the first, 乐赛体育) with that venue's turnover.
        compose.tapClaim(0)
        compose.tap("请选择场馆(点击切换)")
        compose.tap("确定")
        compose.waitForText("乐赛体育(点击切换)")
        compose.waitForText("58.00元")
        compose.tap("确认")
        compose.waitOn { compose.onAllNodesWithText("立即领取").fetchSemanticsNodes().isEmpty() }
        assertTrue(StandIn.requests.any { it.path == "/fd/api/v1/welfare/receive" && it.json.optString("channelCode") == "CRTY" && it.json.optLong("id") == 102L })
        assertEquals(BigDecimal("258.00"), member.venues["CRTY"])

        // The filter sheet: the last 7 days asks again from six days back.
        compose.tap("筛选")
        compose.tap("近7日")
        compose.tap("确认")
        compose.waitForText("近7日")
        assertTrue(StandIn.requests.any { it.path == "/fd/api/v1/welfare/list" && it.json.optString("startAt") < it.json.optString("endAt") })
    }
}
