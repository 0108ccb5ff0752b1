/*
 * Binds a phone for test003, who starts with three unbound items on the security page. A
 * seven-digit number shows the format hint, and the full number requests a voice code. A wrong
 * code is refused and the real code binds. Both StandIn's record and the app's masked copy are
 * then checked.
 */
package com.dravitro.profile

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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

/** The security page lists what is bound; an unbound phone is bound there by its SMS code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SecurityTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test003" }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun bindPhone() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.open(Route.SecuritySettingsRoute)
        rule.waitForText("安全中心")
        // test003 starts with exactly three items unbound; after binding, the phone row shows the
        // masked number instead.
        assertEquals(3, rule.onAllNodesWithText("未绑定").fetchSemanticsNodes().size)

        rule.tap("手机号码")
        rule.waitForText("身份认证")
        rule.field(0).performTextInput("1391234")
        rule.waitForText("请输入正确的手机号")
        rule.field(0).performTextReplacement("13912345678")
        rule.tap("语音验证码")
        rule.waitForToast("语音验证码发送成功，请注意接听")
        // StandIn keys the code by the number with 86 in front, so 13912345678 is looked up as
        // 8613912345678; the code is read right after the success toast.
        val code = StandIn.lastSmsCode("8613912345678")!!
        // Same trick as elsewhere: a sent 000000 is answered with 111111, anything else with
        // 000000, so the first attempt always fails.
        rule.field(1).performTextInput(if (code == "000000") "111111" else "000000")
        rule.tap("确认绑定")
        rule.waitForToast("验证码错误")
        rule.field(1).performTextReplacement(code)
        rule.tap("确认绑定")
        rule.waitForToast("认证成功")
        rule.waitForText("139****5678")
        assertEquals("13912345678", StandIn.store.members.getValue("test003").phone)
        // Masking keeps the first three and last four digits: 13912345678 shows as 139****5678.
        assertEquals("139****5678", MemberInfoState.memberInfo.phone)
    }
}
