package com.dravitro.profile

import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.dravitro.MainActivity
import com.dravitro.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/** The mine tab from the lobby (member, balance, VIP progress, menu, the feedback badge); an edit shows there afterwards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineTest {
    companion object {
        @BeforeClass @JvmStatic fun before() {
            StartApp.member = "test001"
            StandIn.store.members.getValue("test001").profile.put("upTotalRecord", 5000.0).put("upTotalRecharge", 1500.0)
            // Three feedback whose replies the member has not read.
            repeat(3) { StandIn.store.members.getValue("test001").feedback.add(org.json.JSONObject().put("id", 900 + it).put("isRead", 0)) }
        }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun minePage() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForText("我的")
        rule.tap("我的")
        rule.waitForText("测试会员")
        rule.waitForText("第1天", substring = true)
        rule.waitForText("1,000.00")
        rule.waitForText("VIP1")
        // Grade 2 takes 20000 turnover and 2000 deposits: 5000 and 1500 made.
        rule.waitForText("升级还需流水 15000.00，存款 500.00")
        // 意见反馈's badge: the unread count the stand-in gave.
        rule.waitForText("3")
        assertTrue(StandIn.requests.any { it.path == "/site/api/v1/user/feedback/unreadNum" })

        rule.tap("测试会员")
        rule.waitForText("个人资料")
        rule.runOnIdle { app.ui.route.mainNavHostController.popBackStack() }
        StandIn.store.members.getValue("test001").profile.put("nickname", "改名会员")
        rule.tap("关于我们")
        rule.waitForText("版本号", substring = true)
        rule.runOnIdle { app.ui.route.mainNavHostController.popBackStack() }
        rule.waitForText("改名会员")
        assertTrue(StandIn.requests.count { it.path == "/site/api/v1/user/member/info" } >= 2)
        assertEquals(1, rule.onAllNodesWithText("我的").fetchSemanticsNodes().size)
    }

    /** The mine page's own route shows the whole page too: the member, the wallet strip and the VIP level over the menu. */
    @Test
    fun mineRouteShowsTheWholePage() {
        app.venue2.VenueNav.selectedIndex.value = 0 // the lobby's tab is process-wide: start on the home tab
        val started = Robolectric.buildActivity(MainActivity::class.java).setup()
        val decor = started.get().window.decorView
        rule.waitUntil(60_000) { "我的" in com.dravitro.screenTexts(decor) }
        started.get().setContent { app.mine.MineRoute(app.ui.route.mainNavHostController) }
        rule.waitForIdle()
        rule.waitUntil(60_000) {
            com.dravitro.screenTexts(decor).let { it.containsAll(listOf("交易记录", "加入乐赛第1天", "中心钱包")) && it.any { t -> t.startsWith("升级还需流水") } }
        }
        started.pause().stop().destroy()
    }
}
