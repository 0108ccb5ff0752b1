/*
 * Logs test001 in from the login form through the click captcha, in three rounds. A wrongly
 * ordered captcha sends no login call. A right captcha with a wrong password gets a refusal toast
 * and leaves the member logged out. The right password then logs in. The last recorded login body
 * must carry the md5 of the password. The test ends once no node shows the guest-entry text.
 */
package com.dravitro.access

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.userdata.isLoggedIn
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import standin.md5

/**
 * After the splash a logged-out member lands on the login form; logging in and
 * registering go through the click captcha to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.guideDone = true }
    }

    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Runs the main looper's pending work before reading the latest toast, so a toast posted from
     * a callback is seen. Returns null if no toast was shown.
     */
    private fun toast(): String? { shadowOf(Looper.getMainLooper()).idle(); return ShadowToast.getTextOfLatestToast() }

    @Test
    fun logInThroughTheCaptchaAfterAWrongPassword() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForText("游客进入")
        rule.onNodeWithText("登录").assertIsNotEnabled() // empty fields
        rule.field(0).performTextInput("test001")
        rule.field(1).performTextInput("abc999")
        rule.onNodeWithText("登录").assertIsEnabled(); rule.tap("登录")

        rule.answerCaptcha(right = false) // wrong order: a new round, nothing sent
        // No /user/login call may be recorded after the wrong-order captcha; the form stays on the
        // captcha prompt instead.
        assertEquals(0, calls("/user/login"))
        rule.onNodeWithText("请在下图依次点击").assertExists()
        rule.answerCaptcha()
        rule.waitForCall("/user/login")
        // Polled, because the login answer and its toast arrive later than the tap.
        rule.waitFor { toast() == "登录失败：账号或密码错误" }
        assertFalse(isLoggedIn())

        // Replaces the password rather than appending to it, so the field holds exactly abc123.
        rule.field(1).performTextReplacement("abc123")
        rule.tap("登录")
        rule.answerCaptcha()
        rule.waitForCall("/user/member/info")
        rule.waitFor { isLoggedIn() }
        // The password field of the request body is compared with md5 of the typed text, not with
        // the plain text.
        assertEquals(md5("abc123"), StandIn.last("/site/api/v1/user/login")!!.json.getString("password"))
        // Polls until no node with a Text property carries exactly 游客进入, so the login landing must
        // have left the screen.
        rule.waitFor { rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes().none { n -> n.config[SemanticsProperties.Text].any { it.text == "游客进入" } } }
    }
}
