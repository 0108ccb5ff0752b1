/*
 * Registers a new account from the login landing after placing the inviter's codes on the
 * clipboard as JSON. The form's 注册 button is checked in three states: off for an account that
 * starts with a digit, off while the agreement is unticked, then on. After the captcha, the
 * register body must carry both codes and OpenInstall must count one register report. StandIn's
 * store must also hold the new member with the md5 of the password.
 */
package com.dravitro.access

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fm.openinstall.OpenInstall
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
 * Register: the form checks the account rule and the privacy agreement, then registers
 * (with the inviter's codes the install carries) and logs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegisterTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.guideDone = true }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun registerThenLogIn() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The download page copied the inviter's codes; OpenInstall takes them as the install's parameters.
        ApplicationProvider.getApplicationContext<StartApp>().getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText("", """{"rCode":"R77","iCode":"INV9"}"""))
        rule.waitForText("立即注册")
        rule.tap("立即注册")
        rule.waitForText("确认密码")
        rule.field(0).performTextInput("1abc")          // must start with a letter
        rule.field(1).performTextInput("abc12345")
        rule.field(2).performTextInput("abc12345")
        // Both password fields match here, so the disabled button comes from the account rule
        // alone.
        rule.onNodeWithText("注册").assertIsNotEnabled()
        // newbie01 starts with a letter, which meets the account rule.
        rule.field(0).performTextReplacement("newbie01")
        rule.onNodeWithText("注册").assertIsNotEnabled() // the agreement is not ticked yet
        // The agreement box is found by its Checkbox role rather than by any text.
        rule.tap(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox))
        rule.onNodeWithText("注册").assertIsEnabled(); rule.tap("注册")
        rule.answerCaptcha()
        rule.waitForCall("/user/register")
        // Registering must end logged in, without a separate login by the test.
        rule.waitFor { isLoggedIn() }
        assertEquals("R77", StandIn.last("/site/api/v1/user/register")!!.json.getString("rCode"))
        assertEquals("INV9", StandIn.last("/site/api/v1/user/register")!!.json.getString("iCode"))
        // One registration must be reported to OpenInstall exactly once.
        assertEquals(1, OpenInstall.registersReported)
        assertTrue("newbie01" in StandIn.store.members)
        // The stored password must be the md5 of the typed one, the same form the login test sees
        // sent.
        assertEquals(md5("abc12345"), StandIn.store.members.getValue("newbie01").password)
    }
}
