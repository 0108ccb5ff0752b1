package com.dravitro.access

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.ui.route.Route
import app.ui.route.mainNavHostController
import app.userdata.AppPrefs
import com.dravitro.MainActivity
import com.dravitro.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The unlock settings (LockSwitchRoute; Settings' "解锁设置" leads there): turning the lock on
 * draws the pattern twice; changing it needs the original pattern; turning it off needs the pattern or the
 * login password (a wrong one is refused).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class, qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockSettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val rule = createEmptyComposeRule()

    /** The setting pad: 30 dp under the prompt, 38 dp in from each side (the column's 14 dp and the pad's 24 dp). */
    private fun draw(prompt: String, pattern: String) {
        val dp = rule.appDp()
        val top = rule.onNodeWithText(prompt).fetchSemanticsNode().boundsInRoot.bottom + 30 * dp
        rule.drawPattern(top, pattern, 38 * dp)
    }

    /** The switch beside "手势密码" (the back arrow and the change row sit in the same semantics parent). */
    private val lockSwitch = hasClickAction() and hasAnySibling(hasText("手势密码")) and !hasContentDescription("返回") and !hasText("修改手势密码")

    private fun turnOn(pattern: String) {
        rule.tap(lockSwitch)
        rule.tap("继续开启")
        rule.waitForText("设置手势密码")
        draw("请绘制手势密码，至少绘制4个点", pattern)
        draw("请再次绘制手势密码以确认一致", pattern)
        rule.waitForText("修改手势密码")
    }

    @Test
    fun turnTheLockOnAndOff() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForIdle()
        rule.runOnIdle { Route.LockSwitchRoute.navigate(mainNavHostController) }
        rule.waitForText("解锁设置")
        turnOn("1-4-7-8")
        assertTrue(AppPrefs.lockOn)
        assertEquals("1-4-7-8", AppPrefs.lockPassword)

        // Changing it: the original pattern first, then the new one twice.
        rule.tap("修改手势密码")
        rule.waitForText("请输入原手势密码")
        draw("请输入原手势密码", "1-4-7-8")
        rule.onNodeWithText("请绘制手势密码，至少绘制4个点").assertExists()
        draw("请绘制手势密码，至少绘制4个点", "1-2-3-6")
        draw("请再次绘制手势密码以确认一致", "1-2-3-6")
        rule.waitForText("解锁设置")
        assertEquals("1-2-3-6", AppPrefs.lockPassword)

        // Turning it off by drawing the pattern.
        rule.tap(lockSwitch)
        rule.waitForText("请绘制验证原手势密码，关闭手势密码")
        draw("请绘制验证原手势密码，关闭手势密码", "1-2-3-6")
        assertFalse(AppPrefs.lockOn)
        assertEquals("", AppPrefs.lockPassword)
        rule.waitForText("解锁设置")

        turnOn("1-4-7-8")
        rule.tap(lockSwitch)
        rule.waitForText("验证手势密码")
        rule.tap("验证登录密码")
        rule.waitForText("验证密码")
        rule.field(0).performTextInput("wrong123")
        rule.tap("确定")
        rule.waitForCall("/user/memberCommon/checkPassword")
        assertTrue(AppPrefs.lockOn)
        rule.tap("验证登录密码")
        rule.field(0).performTextInput("abc123")
        rule.tap("确定")
        rule.waitFor { !AppPrefs.lockOn }
        assertEquals(2, StandIn.requests.count { it.path.endsWith("/memberCommon/checkPassword") })
        assertFalse(AppPrefs.lockOn)
    }
}
