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

/** Finding the password by e-mail: the code goes to the bound e-mail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FindPasswordByEmailTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.guideDone = true }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun recoverByEmail() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForText("忘记密码")
        rule.tap("忘记密码")
        rule.waitForText("邮箱验证")
        rule.tap("邮箱验证")
        rule.waitForText("请输入绑定邮箱")
        rule.field(0).performTextInput("test001")
        rule.field(1).performTextInput("test001@example.com")
        rule.tap("下一步")
        rule.answerCaptcha()
        rule.waitForText("获取验证码")
        rule.waitForText("请输入邮箱验证码")
        // The send-code count is taken before the tap, so waitForCall waits for a new call rather
        // than passing on one made earlier.
        val sent = calls("/user/sendCode/two")
        rule.tap("获取验证码")
        rule.waitForCall("/user/sendCode/two", sent)
        rule.field(0).performTextInput(StandIn.lastSmsCode("test001@example.com")!!)
        rule.tap("下一步")
        rule.waitForText("确认密码")
        rule.field(0).performTextInput("mail1234")
        rule.field(1).performTextInput("mail1234")
        rule.tap("完成")
        rule.waitForText("找回密码成功")
        assertEquals(md5("mail1234"), StandIn.store.members.getValue("test001").password)
    }
}
