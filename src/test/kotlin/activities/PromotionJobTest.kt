package activities

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.dravitro.StartApp
import com.dravitro.waitForText
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandIn

/**
 * From the promotions tab as test001: the category picks the activities listed, a generic
 * activity opens on its detail page, the member applies (once: the button turns to 已申请), and my
 * applications list the application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class PromotionJobTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @After fun after() { org.koin.core.context.stopKoin() }

    @get:Rule val compose = createEmptyComposeRule()

    private val pages = ActivityPages(compose)

    @Test
    fun applyAndSeeMyApplications() {
        // The live-casino category lists its activity only.
        pages.openPromotion("真人视讯周周返", "真人") {
            pages.waitForText("真人视讯周周返")
            assertTrue(compose.onAllNodesWithText("新人首存送100%").fetchSemanticsNodes().isEmpty())
        }
        pages.waitForText("立即申请")
        pages.tap(compose.onNodeWithText("立即申请"))
        pages.waitForText("已申请")
        val applies = StandIn.requests.filter { it.path == "/act/api/v1/activityShow/memberApplicationActivity" }
        assertEquals(listOf(13), applies.map { JSONObject(it.body).getInt("activityId") })
        // Applied: the button takes no second application.
        pages.tap(compose.onNodeWithText("已申请"))
        assertEquals(1, StandIn.requests.count { it.path == "/act/api/v1/activityShow/memberApplicationActivity" })

        pages.tap(compose.onNodeWithText("申请记录"))
        pages.waitFor { StandIn.requests.any { it.path == "/act/api/v1/activityShow/memberApplicationRecord" } }
        val records = StandIn.requests.filter { it.path == "/act/api/v1/activityShow/memberApplicationRecord" }
        assertEquals(listOf(13), records.map { JSONObject(it.body).getInt("activityId") })
        pages.waitForText("真人视讯周周返")
        compose.onNodeWithText("真人视讯周周返").assertExists()
        assertEquals(1, StandIn.store.members.getValue("test001").activities.applications.size)
    }

    /**
     * The full-amount gift (type 9) shows the member's turnover against the top gift; a gift
     * out of reach is refused with the shortfall, a reached one is exchanged into the central wallet,
     * and a first-deposit gift is paid into the venue picked in its sheet.
     */
    @Test
    fun fullAmountGift() {
        pages.openPromotion("电子满额礼金")
        pages.waitForText("3000 / 10000")
        compose.onNodeWithText("电子豪礼·588元").assertExists()
        val member = StandIn.store.members.getValue("test001")
        val before = member.wallet
        val ag = member.venues["AG"] ?: java.math.BigDecimal.ZERO
        val exchange = { i: Int -> pages.tap(compose.onAllNodes(hasText("兑换").and(hasAnyAncestor(isDialog()).not()))[i].performScrollTo()) }
        exchange(1)
        assertEquals("兑换此礼品你还需要7,000.00元有效投注，请继续加油！", ShadowToast.getTextOfLatestToast())
        exchange(0)
        pages.waitForText("温馨提示")
        pages.tap(compose.onNode(hasText("兑换").and(hasAnyAncestor(isDialog()))))
        pages.waitFor { member.activities.giftExchanges.isNotEmpty() }
        assertEquals(before + java.math.BigDecimal("88.0"), member.wallet)
        pages.waitFor { ShadowToast.getTextOfLatestToast().startsWith("兑换礼金") }
        assertEquals("兑换礼金: 88.0 元，礼金将发放至中心钱包", ShadowToast.getTextOfLatestToast())

        pages.tap(compose.onNodeWithText("首存豪礼").performScrollTo())
        pages.waitForText("首存豪礼·38元")
        exchange(0)
        pages.waitForText("选择场馆")
        pages.tap(compose.onNodeWithText("PG电子"))
        pages.tap(compose.onNodeWithText("AG真人"))
        pages.tap(compose.onNode(hasText("兑换").and(hasAnyAncestor(isDialog()))))
        pages.waitFor { member.activities.giftExchanges.size == 2 }
        assertEquals(ag + java.math.BigDecimal("38.0"), member.venues["AG"])
        val body = JSONObject(StandIn.requests.last { it.path == "/act/api/v1/activityTopGift/applyExchange" }.body)
        assertEquals(listOf(15, 3, 21, 102), listOf("activityId", "prizeId", "tabId", "venueId").map { body.getInt(it) })
    }

    /**
     * The first-deposit activity (type 1) computes the bonus and turnover of the amount
     * entered for the tier and venue picked; joining moves the amount with its bonus into the venue
     * (the page's wallet card then shows what is left), and a second join is refused.
     */
    @Test
    fun firstDepositActivity() {
        pages.openPromotion("新人首存送100%")
        pages.waitForText("选择红利类型")
        val member = StandIn.store.members.getValue("test001")
        val before = member.wallet
        val ag = member.venues["AG"] ?: java.math.BigDecimal.ZERO
        pages.tap(compose.onNodeWithText("选择场馆").performScrollTo())
        // A stopped venue is listed with its status and cannot be chosen.
        pages.waitForText("BB体育-已停用")
        compose.onNodeWithText("BB体育-已停用").assertIsNotEnabled()
        pages.tap(compose.onNodeWithText("AG真人", substring = true))
        compose.onNode(hasSetTextAction()).performScrollTo().performTextInput("200")
        pages.waitForText("4000.00")
        compose.onNodeWithText("200.00").assertExists()
        pages.tap(compose.onNodeWithText("立即参与").performScrollTo())
        pages.waitForText("确定")
        pages.tap(compose.onNode(hasText("确定").and(hasAnyAncestor(isDialog()))))
        pages.waitFor { member.activities.depositJoins.isNotEmpty() }
        assertEquals(before - java.math.BigDecimal("200.0"), member.wallet)
        assertEquals(ag + java.math.BigDecimal("400.0"), member.venues["AG"])
        val body = JSONObject(StandIn.requests.last { it.path == "/act/api/v1/firstDeposit/joinActivity" }.body)
        assertEquals(listOf(11, 0, 202), listOf("id", "index", "venuesId").map { body.getInt(it) })
        pages.waitFor { ShadowToast.getTextOfLatestToast() == "申请成功" }
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast())

        // The page's wallet card shows the wallet the join left.
        compose.waitForText("%,.2f".format(before - java.math.BigDecimal("200.0")))
        pages.waitForText("选择红利类型")
        compose.onNode(hasSetTextAction()).performScrollTo().performTextInput("200")
        pages.tap(compose.onNodeWithText("立即参与").performScrollTo())
        pages.tap(compose.onNode(hasText("确定").and(hasAnyAncestor(isDialog()))))
        pages.waitFor { ShadowToast.getTextOfLatestToast() != "申请成功" }
        assertEquals("首存活动，每个账户仅可参与一次", ShadowToast.getTextOfLatestToast())
        assertEquals(1, member.activities.depositJoins.size)
    }

    /**
     * The paged activity (type 15) shows its tabs and matches; a guess is kept and marked on
     * the match, an ended match takes none, and the apply tab takes one application.
     */
    @Test
    fun pagedActivityGuess() {
        pages.openPromotion("世界杯竞猜")
        pages.waitForText("巴西  VS  德国")
        pages.tap(compose.onNodeWithText("德国胜").performScrollTo())
        pages.waitForText("德国胜 ✓")
        val guess = JSONObject(StandIn.requests.single { it.path == "/act/api/v1/operationPageBet/guessPageBet" }.body)
        assertEquals(listOf(16, 103), listOf("activityId", "guessDetailId").map { guess.getInt(it) })
        assertEquals(mapOf("9001" to 103), StandIn.store.members.getValue("test001").activities.pageGuesses)
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("法国胜"))
        pages.tap(compose.onNodeWithText("法国胜"))
        assertEquals("竞猜已结束", ShadowToast.getTextOfLatestToast())

        pages.tap(compose.onNodeWithText("晋级彩金"))
        pages.tap(compose.onNodeWithText("立即申请"))
        pages.waitForText("已申请")
        assertEquals(listOf(2), StandIn.store.members.getValue("test001").activities.pageApplies)
        assertEquals(1, StandIn.requests.count { it.path == "/act/api/v1/operationPageBet/guessPageBet" })
    }
}
