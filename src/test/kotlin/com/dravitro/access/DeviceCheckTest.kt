package com.dravitro.access

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.userdata.isLoggedIn
import com.dravitro.MainActivity
import com.dravitro.StartApp
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.StandIn

/**
 * A login from a new device (6020) goes to the verification page; the SMS code completes it.
 * A refused check before the code is sent shows why and can be asked again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceCheckTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.guideDone = true }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun newDeviceLoginNeedsTheSmsCode() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForText("游客进入")
        rule.field(0).performTextInput("test002")
        rule.field(1).performTextInput("abc123")
        rule.tap("登录")
        rule.answerCaptcha()
        rule.waitForText("138****8002", substring = true)
        assertEquals(6020, StandIn.last("/site/api/v1/user/login")!!.status)

        // A refused check (another code than 6021/6022) shows its message and lets the member ask again.
        val member = StandIn.store.members["test002"]!!
        val password = member.password
        member.password = "changed"
        rule.tap("获取验证码")
        rule.waitForCall("/user/member/kaptchcate")
        rule.waitFor { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        member.password = password
        rule.tap("获取验证码")
        rule.waitForCall("/user/member/kaptchcate", before = 1)
        rule.waitForText("发送")
        rule.tap("发送")
        rule.waitForCall("/user/sendCode/two")
        rule.waitForText("s", substring = true)
        val code = StandIn.lastSmsCode("8613800138002")!!
        rule.onNodeWithText("登录").assertIsNotEnabled() // fewer than six digits
        rule.field(0).performTextInput(code)
        rule.tap("登录")
        rule.waitFor { isLoggedIn() }
        assertEquals(code, StandIn.last("/site/api/v1/user/login")!!.json.getString("sendCodeNum"))
    }
}
