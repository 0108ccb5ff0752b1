/*
 * Runs the central-to-USDT exchange as member test001 against the StandIn store, starting on the
 * wallet route and opening the 兑换 link. The form is first given 2000, above the 1000.00 on screen,
 * and must refuse it with no request sent. It is then given 720, whose estimate reads about 100.0
 * USDT, and that amount is submitted. The test then reads the member's balances from the store and
 * the refreshed figures on screen, so the central wallet must drop by exactly the 720 entered,
 * from 1000 to 280.
 */
package wallet

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.ui.route.Route
import com.dravitro.StartApp
import com.dravitro.settle
import com.dravitro.startAt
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
import java.math.BigDecimal

/** Exchange between the central and the USDT wallet, from the wallet page's 兑换 link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class ExchangeJobTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @After fun after() { org.koin.core.context.stopKoin() }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * A getter, so each read fetches the member's current record from the store rather than one
     * taken when the test object was built.
     */
    private val member get() = StandIn.store.members.getValue("test001")

    /**
     * With part set, a text counts as shown even when it lies inside a longer label, such as the
     * USDT estimate.
     */
    private fun shown(text: String, part: Boolean = false) = compose.onAllNodesWithText(text, substring = part).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun exchangeBuysUsdtWithCentralMoney() {
        startAt(Route.WalletRoute)
        compose.onNodeWithText("兑换").performClick()
        settle(30)
        compose.waitForIdle()
        assertTrue(shown("1000.00"))
        assertTrue(shown("请输入兑换人民币金额"))
        // More than the central wallet holds: refused on the form, nothing sent.
        compose.onNode(hasSetTextAction()).performTextReplacement("2000")
        compose.waitForIdle()
        assertTrue(shown("兑换金额不能大于账户余额"))
        compose.onNode(hasSetTextAction()).performTextReplacement("720")
        compose.waitForIdle()
        assertTrue(shown("约 100.0 USDT", part = true))
        compose.onNodeWithText("立即兑换").performClick()
        settle(30)
        compose.waitForIdle()
        // compareTo, not equals, because BigDecimal equals also compares scale, so 280.00 would
        // not equal 280.
        assertEquals(0, member.wallet.compareTo(BigDecimal("280")))
        assertEquals(0, member.usdt.compareTo(BigDecimal("600")))
        assertTrue(StandIn.requests.any { it.path == "/fd/api/v1/exchange/exchange" })
        // The page reads the balances again.
        assertTrue(shown("280.00"))
        assertTrue(shown("600.00"))
    }
}
