/*
 * Walks the change-password flow from Settings for test001. A phone code is sent and a wrong code
 * is refused. The right code opens the new-password form, where only a valid, matching pair is
 * submitted. The code step and the password step post to the same bindPasswordByPhone path, which
 * is why that path's calls are counted. StandIn then holds the MD5 of the new password.
 */
package com.dravitro.profile

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.ui.route.Route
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
import standin.StandIn
import standin.md5

/** Change the login password by the phone code, from Settings; a wrong code and rule mistakes are refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangePasswordTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun changePassword() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.open(Route.SettingsRoute)
        rule.tap("修改密码")
        rule.tap("获取验证码")
        rule.waitForCalls("/site/api/v1/user/sendCode/one")
        rule.waitOn { StandIn.lastSmsCode("8613800138001") != null }
        val code = StandIn.lastSmsCode("8613800138001")!!
        // The typed code never matches the sent one: 000000 is swapped for 111111, anything else
        // for 000000.
        rule.field(0).performTextInput(if (code == "000000") "111111" else "000000")
        rule.tap("下一步")
        rule.waitForToast("验证码错误")
        rule.field(0).performTextReplacement(code)
        rule.tap("下一步")
        rule.waitForText("确认新密码")

        // Three letters break the 8–12 length rule, so the hint shows and the following 提交 is
        // expected to send nothing.
        rule.field(0).performTextInput("abc")
        rule.waitForText("密码长度为8-12位，字母+数字的组合")
        rule.tap("提交")
        rule.field(0).performTextReplacement("newpass123")
        rule.field(1).performTextInput("newpass124")
        rule.waitForText("两次密码输入不一致，请重新输入")
        rule.tap("提交")
        // The test expects exactly two calls at this point, after both the too-short password and
        // the mismatch newpass123 against newpass124 were submitted, so neither refused submit may
        // add a call.
        assertEquals(2, StandIn.requests.count { it.path == "/site/api/v1/user/member/bindPasswordByPhone" })

        rule.field(1).performTextReplacement("newpass123")
        rule.tap("提交")
        rule.waitForToast("密码修改成功")
        assertEquals(md5("newpass123"), StandIn.store.members.getValue("test001").password)
        // The final call must carry step 1.
        assertEquals(1, StandIn.last("/site/api/v1/user/member/bindPasswordByPhone")!!.json.getInt("step"))
    }
}
