package activities

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import com.dravitro.StartApp
import org.junit.rules.ExternalResource
import androidx.test.espresso.IdlingPolicies
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn
import app.privileges.MemberGradeRepository
import db.VipMapper
import kotlinx.coroutines.runBlocking

/**
 * From the mine page as test001: the invite page shows the member's link (shared through the
 * share dialog with its QR code) and the prize table; the deposit reward is applied for once (the
 * stand-in keeps it, the button turns off); the third tab shows the friends' bet totals.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class InviteVipJobTest {
    companion object {
        @BeforeClass @JvmStatic fun before() {
            StartApp.member = "test001"
            // A loaded machine may need longer than the default minute for the app to settle.
            IdlingPolicies.setMasterPolicyTimeout(3, TimeUnit.MINUTES)
        }
    }

    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    private val pages = ActivityPages(compose)

    /** Outside the compose rule: ends the activity and Koin even when the compose rule fails. */
    @get:Rule(order = 0) val cleanUp = object : ExternalResource() {
        override fun after() = pages.close()
    }

    @Test
    fun inviteFriends() {
        val activity = pages.start()
        pages.tap(compose.onNodeWithText("我的"))
        pages.waitForText("分享赚钱")
        pages.tap(compose.onNodeWithText("分享赚钱")) { it.performSemanticsAction(SemanticsActions.OnClick) }
        pages.waitForText("邀请链接")
        val link = "${StandIn.url}/register?inviteCode=${StandIn.store.members.getValue("test001").userId}"
        compose.onNodeWithText(link).assertExists()
        pages.waitForText("邀请人数(人)")
        compose.onNodeWithText("188").assertExists()

        pages.tap(compose.onNodeWithText("立即邀请"))
        pages.waitForText("分享链接")
        compose.onNodeWithContentDescription("qr").assertExists()
        activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        pages.waitFor { compose.onAllNodesWithText("分享链接").fetchSemanticsNodes().isEmpty() }

        pages.tap(compose.onNodeWithText("存款大福利"))
        pages.waitForText("被邀请人奖励")
        pages.tap(compose.onAllNodesWithText("立即申请")[0])
        pages.waitForText("请选择要领取的礼金：")
        compose.onNode(hasSetTextAction()).performTextInput("100")
        pages.tap(compose.onNodeWithText("确定"))
        pages.waitFor { StandIn.store.members.getValue("test001").inviteApplies.isNotEmpty() }
        val apply = StandIn.store.members.getValue("test001").inviteApplies.single()
        assertEquals(listOf(11, 1, 2), listOf(apply.getInt("venueId"), apply.getInt("prizeTypeId"), apply.getInt("inviteRole")))
        assertEquals(100.0, apply.getDouble("applyAmount"), 0.0)
        // Applied as invitee: that button turns off, the inviter's stays on.
        pages.waitFor { runCatching { compose.onAllNodesWithText("立即申请")[0].assertIsNotEnabled() }.isSuccess }
        compose.onAllNodesWithText("立即申请")[0].assertIsNotEnabled()
        compose.onAllNodesWithText("立即申请")[1].assertIsEnabled()

        pages.tap(compose.onNodeWithText("现金天天赚"))
        pages.waitForText("12500.0")
        assertTrue(StandIn.requests.any { it.path == "/act/api/v1/invite/getPageActivityBetTaskTotal" })
    }

    /**
     * The VIP level-progress rule (app/privileges/MemberGradeRepository): the turnover made over the
     * turnover the next grade needs, as a percentage clamped to 0..100; one card per grade.
     */
    @Test
    fun vipLevelProgress() {
        pages.start()
        val member = StandIn.store.members.getValue("test001")
        fun progress() = runBlocking { MemberGradeRepository(VipMapper()).fetchAwardRules() }.getOrThrow()

        member.profile.put("upTotalRecord", 15000.0).put("upTotalRecharge", 500.0)
        val grades = progress()
        assertEquals(11, grades.vipCards.size)
        assertEquals(1, grades.memberInfo!!.currentVipGrade)
        // Grade 2 needs 20000: 15000 made is 75 %.
        assertEquals(75.0, grades.memberInfo!!.progressPercent, 0.001)
        assertEquals(20000.0, grades.memberInfo!!.upNeedTotalRecord, 0.0)

        member.profile.put("upTotalRecord", 25000.0)
        assertEquals(100.0, progress().memberInfo!!.progressPercent, 0.0)
    }

    /**
     * From the mine page: the VIP panel opens the VIP page, which shows the member's level
     * (reached), the turnover and deposit progress and the shown level's privileges.
     */
    @Test
    fun vipPage() {
        openVip()
        // The member's grade 1 (reached), its privileges, and the progress towards grade 2.
        compose.onNodeWithText("V1 (已达到)").assertExists()
        compose.onNodeWithText("VIP1 尊享").assertExists()
        compose.onNodeWithText(" (15000.0/20000.0)").assertExists()
        compose.onNodeWithText(" (500.0/2000.0)").assertExists()
        compose.onNodeWithText("5000.0").assertExists()
    }

    /**
     * The VIP promotion bonus: the member's grade panel picks a venue, refuses an amount under the
     * minimum (100), then applies with 200; the stand-in keeps the application and takes the amount
     * from the central wallet.
     */
    @Test
    fun vipBonusApply() {
        openVip()
        val member = StandIn.store.members.getValue("test001")
        pages.waitForText("-请选择-")
        compose.onNodeWithText("VIP1  晋级优惠").assertExists()
        pages.tap(compose.onNodeWithText("-请选择-").performScrollTo())
        pages.waitForText("确定")
        pages.tap(compose.onNodeWithText("确定"))
        pages.waitForText("PG电子")
        pages.tap(compose.onNodeWithText("立即领取").performScrollTo())
        pages.waitForText("晋级优惠申请")
        compose.onNodeWithText("中心钱包：").assertExists()
        val wallet = member.wallet.setScale(2)
        compose.onNodeWithText(wallet.toPlainString()).assertExists()

        compose.onNode(hasSetTextAction()).performTextInput("50")
        pages.tap(compose.onNodeWithText("下一步"))
        pages.waitFor { ShadowToast.getTextOfLatestToast() == "请输入有效金额范围" }
        assertEquals("请输入有效金额范围", ShadowToast.getTextOfLatestToast())

        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("200")
        pages.tap(compose.onNodeWithText("下一步"))
        pages.waitForText("确认申请")
        // The stand-in's bonus at grade 1: 1 % of 200, and 3 x (200 + 2) turnover.
        compose.onNodeWithText("2.0").assertExists()
        compose.onNodeWithText("606.0").assertExists()
        pages.tap(compose.onNodeWithText("确认申请"))
        pages.waitFor { member.vipApplies.isNotEmpty() }
        val apply = member.vipApplies.single()
        assertEquals(listOf(101, 11, 1), listOf(apply.getInt("advanceId"), apply.getInt("venueId"), apply.getInt("vipGrade")))
        assertEquals(200.0, apply.getDouble("applyAmount"), 0.0)
        assertEquals(wallet - java.math.BigDecimal("200.00"), member.wallet.setScale(2))
        pages.waitFor { compose.onAllNodesWithText("晋级优惠申请").fetchSemanticsNodes().isEmpty() }
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The VIP page's details tab: the stand-in's rebate table (game types split over two lines, each
     * grade's highest rate) and weekly red-packet table, below the withdrawal limits.
     */
    @Test
    fun vipDetails() {
        openVip()
        pages.tap(compose.onNodeWithText("VIP详情"))
        pages.waitForText("VIP返水比例")
        pages.waitForText("每周红包")
        compose.onNodeWithText("VIP取款额度").assertExists()
        // The columns 体育赛事 .. 彩票游戏; grade 10's electronic games rebate 0.8 + 10 x 0.1 %.
        listOf("体育", "赛事", "真人", "彩票", "1.8%").forEach { compose.onNodeWithText(it).assertExists() }
        // Grade 1's weekly bets and red packet.
        listOf("周有效投注", "5000", "8.0").forEach { compose.onNodeWithText(it).assertExists() }
        assertTrue(StandIn.requests.any { it.path == "/act/api/v1/vipWeek/VipWeekInfo" })
    }

    /** The VIP page from the mine page's VIP panel, as test001 at grade 1 with 15000 turnover. */
    private fun openVip() {
        pages.start()
        StandIn.store.members.getValue("test001").profile.put("upTotalRecord", 15000.0).put("upTotalRecharge", 500.0)
        pages.tap(compose.onNodeWithText("我的"))
        pages.waitForText("VIP1")
        pages.tap(compose.onAllNodesWithText("VIP1")[0])
        pages.waitForText("当前流水(元)：")
    }
}
