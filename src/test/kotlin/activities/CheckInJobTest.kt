package activities

import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.SemanticsNodeInteraction
import app.ui.route.Route
import com.dravitro.StartApp
import com.dravitro.settle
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
import standin.SignState
import standin.StandIn

/**
 * The daily check-in, from the start as the stand-in member test001: the week's day
 * states, the sign button each day gives, a sign with its reward claimed, a make-up sign, and the
 * award records. The member's week is set (Thursday, Monday signed, Tuesday missed and open to a
 * make-up, 600 of valid bets today: the 500 tier) so the test holds on any weekday.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class CheckInJobTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
        private val days = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    }

    @After fun after() { org.koin.core.context.stopKoin() }

    @get:Rule val compose = createEmptyComposeRule()

    private val member get() = StandIn.store.members.getValue("test001")

    private val pages = ActivityPages(compose)

    private fun openCheckIn() {
        synchronized(StandIn.store) {
            member.activities.apply {
                today = 3
                intArrayOf(SignState.SIGNED, SignState.CAN_MAKE_UP, SignState.NOT_SIGNED, 0, 0, 0, 0).copyInto(states)
                doubleArrayOf(300.0, 300.0, 50.0, 600.0, 0.0, 0.0, 0.0).copyInto(bets)
            }
        }
        pages.open(Route.DateCheckInRoute, "每日签到", 7)
    }

    private fun waitFor(done: () -> Boolean) = pages.waitFor(done)

    private fun waitForText(text: String) = pages.waitForText(text)

    private fun SemanticsNodeInteraction.tap() = pages.tap(this)

    /** Taps a day of the week panel (its title is the first text with the day's name). */
    private fun tapDay(day: Int) {
        compose.onAllNodesWithText(days[day])[0].tap()
    }

    /** The sign button: the clickable node with [text] that is no day of the panel. */
    private fun signButton(text: String) = compose.onNode(days.fold(hasText(text) and hasClickAction()) { m, d -> m and !hasText(d) })

    @Test
    fun dayStatesAndTheSignButton() {
        openCheckIn()
        waitForText("已累计签到1天")
        compose.onNodeWithText("已累计签到1天").assertExists()
        // The day labels: Monday signed, Tuesday open to a make-up.
        compose.onAllNodesWithText("已签到").onFirst().assertExists()
        compose.onAllNodesWithText("补签").onFirst().assertExists()
        // Today (Thursday) not signed: the button signs.
        tapDay(3)
        signButton("立即签到").assertExists()
        // An earlier day that was missed can be made up.
        tapDay(1)
        signButton("补签").assertExists()
        // A signed day and an unsigned day that is not today cannot be signed: a tap sends nothing.
        tapDay(0)
        signButton("已签到").tap()
        tapDay(2)
        signButton("未签到").tap()
        settle(10)
        assertTrue(StandIn.requests.any { it.path == "/act/api/v1/activitySignGift/activityConfig" && org.json.JSONObject(it.body).optInt("activityId") == 7 })
        assertTrue(StandIn.requests.none { it.path.endsWith("/activitySignGift/sign") || it.path.endsWith("/patchSign") })
    }

    @Test
    fun signClaimMakeUpAndAwardRecords() {
        openCheckIn()
        waitForText("已累计签到1天")
        val before = synchronized(StandIn.store) { member.wallet }
        tapDay(3)
        signButton("立即签到").tap()
        waitForText("立即领取")
        // 600 reaches the 500 tier: Thursday pays 8, claimed from the result dialog.
        compose.onNodeWithText("立即领取").tap()
        waitFor { synchronized(StandIn.store) { member.wallet } != before }
        waitForText("已累计签到2天")
        assertEquals(SignState.SIGNED, member.activities.states[3])
        assertEquals(before + BigDecimal("8.0"), member.wallet)
        compose.onNodeWithText("已累计签到2天").assertExists()

        // Tuesday is made up (300: the 100 tier pays 1).
        tapDay(1)
        signButton("补签").tap()
        waitFor { synchronized(StandIn.store) { member.activities.states[1] } == SignState.MADE_UP }
        waitForText("已补签")
        assertEquals(SignState.MADE_UP, member.activities.states[1])
        compose.onAllNodesWithText("已补签").onFirst().assertExists()

        // The award records list both rewards and their sum.
        compose.onNodeWithText("奖励明细").tap()
        waitForText("第4天")
        compose.onNodeWithText("第4天").assertExists()
        compose.onNodeWithText("第2天").assertExists()
        compose.onNodeWithText("9.00").assertExists()
        assertTrue(StandIn.requests.any { it.path == "/act/api/v1/activitySignGift/getHistories" })
    }
}
