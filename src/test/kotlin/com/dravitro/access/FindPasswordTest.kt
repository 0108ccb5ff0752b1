package com.dravitro.access

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.dravitro.MainActivity
import com.dravitro.StartApp
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import standin.md5

/** "忘记密码" on the login form, by phone in three steps; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FindPasswordTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.guideDone = true }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun recoverByPhone() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForText("忘记密码")
        rule.tap("忘记密码")
        rule.waitForText("找回密码")
        rule.field(0).performTextInput("test001")
        rule.field(1).performTextInput("13800138001")
        rule.tap("下一步")
        rule.answerCaptcha()
        rule.waitForText("获取验证码")
        assertEquals("test001", StandIn.last("/site/api/v1/user/forgetByPhone/one")!!.json.getString("name"))

        rule.tap("获取验证码")
        rule.waitForCall("/user/sendCode/two")
        val code = StandIn.lastSmsCode()!!
        // Builds a code that is sure to differ from the sent one: 000000, or 111111 when the sent
        // code is itself 000000.
        val wrong = if (code == "000000") "111111" else "000000"
        rule.field(0).performTextInput(wrong)
        rule.tap("下一步")
        rule.waitForCall("/user/forgetByPhone/two")
        // The toast can arrive after the request returns, so each poll fully idles the main looper
        // before reading the latest toast.
        rule.waitFor { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "验证码错误" }

        // Replacement rather than input: the field may still hold the wrong code, and inserting
        // would leave both codes in it.
        rule.field(0).performTextReplacement(code)
        rule.tap("下一步")
        rule.waitForText("确认密码")
        rule.field(0).performTextInput("abc12399")
        rule.field(1).performTextInput("abc12399")
        rule.tap("完成")
        rule.waitForText("找回密码成功")
        assertEquals(md5("abc12399"), StandIn.store.members.getValue("test001").password)
    }
}
