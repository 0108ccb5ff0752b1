/*
 * Drives test002, who is flagged for the image captcha, from the login form to the code-sending
 * step, then asks for a code twice. The first time it gives a wrong image answer. The second time
 * it gives the answer read from StandIn's captcha store. After the wrong answer the test checks
 * the sendCode/two status and the toast; after the right one, the status again. Every read or
 * write of StandIn.store here is made under a lock on it.
 */
package com.dravitro.access

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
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

/** The captcha check: when the server asks for the image captcha (6021), a wrong answer sends no code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCaptchaTest {
    companion object {
        /**
         * Runs once, before any activity of the class is built.
         */
        @BeforeClass @JvmStatic fun before() { StartApp.guideDone = true }
    }

    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Waits for the captcha prompt before typing, so the code goes into the last text field on
     * screen and not into an earlier one. It then confirms.
     */
    private fun answerImage(code: String) {
        rule.waitForText("请输入图形验证码")
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput(code)
        rule.tap("确定")
    }

    @Test
    fun wrongImageCaptchaSendsNoCode() {
        // getValue throws if test002 is not in the store, so the flag needs that member to exist.
        synchronized(StandIn.store) { StandIn.store.members.getValue("test002").imageCaptcha = true }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForText("游客进入")
        rule.field(0).performTextInput("test002")
        rule.field(1).performTextInput("abc123")
        rule.tap("登录")
        rule.answerCaptcha()
        rule.waitForText("获取验证码")

        rule.tap("获取验证码")
        rule.waitForCall("/user/register/defaultKaptcha")
        answerImage("xxxx")
        rule.waitForCall("/user/sendCode/two")
        // The call is recorded before its answer, so its status is polled until it is no longer 0.
        // Only then is it compared: 6010 is expected after the wrong answer and 6000 after the
        // right one.
        rule.waitFor { StandIn.last("/site/api/v1/user/sendCode/two")!!.status != 0 }
        assertEquals(6010, StandIn.last("/site/api/v1/user/sendCode/two")!!.status)
        // The main looper is idled on each poll, so a posted toast is shown before the latest
        // toast text is read.
        rule.waitFor { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "图形验证码错误" }

        rule.tap("获取验证码")
        rule.waitForCall("/user/register/defaultKaptcha", 1)
        // single() fails unless the store holds exactly one captcha at this point; that captcha's
        // value is typed as the answer.
        val code = synchronized(StandIn.store) { StandIn.store.captchas.values.single() }
        answerImage(code)
        rule.waitForCall("/user/sendCode/two", 1)
        rule.waitFor { StandIn.last("/site/api/v1/user/sendCode/two")!!.status != 0 } // logged before it is answered
        assertEquals(6000, StandIn.last("/site/api/v1/user/sendCode/two")!!.status)
        rule.waitForText("s", substring = true)
    }
}
