/*
 * Opens the welfare centre as test001, taps the second 立即领取 and confirms with no venue picked; the
 * toast must show, 取消 must close the confirmation, and the request log must hold no receive call.
 */
package wallet

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.dravitro.StartApp
import com.dravitro.profile.tap
import com.dravitro.profile.waitForText
import com.dravitro.profile.waitForToast
import com.dravitro.profile.waitOn
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The welfare centre's rule: a venue bonus confirmed before a venue is picked is refused on the spot; nothing is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class WelfareClaimRuleTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun venueBonusWithoutAVenueIsRefused() {
        compose.openWelfareCentre()
        // Index 1 is the second card, which in the job test is the venue bonus, so its
        // confirmation shows the unpicked venue switcher.
        compose.tapClaim(1)
        compose.waitForText("请选择场馆(点击切换)")
        compose.tap("确认")
        compose.waitForToast("请先选择场馆")
        compose.tap("取消")
        // The dialog must be gone before the log is checked.
        compose.waitOn { compose.onAllNodesWithText("领取确认").fetchSemanticsNodes().isEmpty() }
        assertTrue(StandIn.requests.none { it.path == "/fd/api/v1/welfare/receive" })
    }
}
