/*
 * Drives the bind-email screen as member test002 and checks both the StandIn member record and the
 * app's masked copy in MemberInfoState. The steps depend on their order. A malformed address must
 * first show the format hint. The corrected address then gets a code. A code chosen to be wrong
 * must be refused before the real one binds.
 */
package com.dravitro.profile

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.ui.route.Route
import app.userdata.MemberInfoState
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

/** Bind an e-mail by the code sent to it; a malformed address and a wrong code are refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BindEmailTest {
    companion object {
        /**
         * Runs once before the class, so the activity built in the test acts for test002, whose
         * record the final assertions read.
         */
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test002" }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun bindEmail() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.open(Route.BindEmailRoute)
        rule.field(0).performTextInput("new@example")
        rule.waitForText("请输入正确的邮箱")
        rule.field(0).performTextReplacement("new@example.com")
        rule.tap("获取验证码")
        rule.waitOn { StandIn.lastSmsCode("new@example.com") != null }
        val code = StandIn.lastSmsCode("new@example.com")!!
        // Picks a code that cannot match the sent one, so the refusal toast is certain: if the
        // sent code is 000000 it types 111111, otherwise 000000.
        rule.field(1).performTextInput(if (code == "000000") "111111" else "000000")
        rule.tap("确认绑定")
        rule.waitForToast("验证码错误")
        rule.field(1).performTextReplacement(code)
        rule.tap("确认绑定")
        rule.waitForToast("绑定成功")
        assertEquals("new@example.com", StandIn.store.members.getValue("test002").email)
        assertEquals("ne****@example.com", MemberInfoState.memberInfo.email)
    }
}
