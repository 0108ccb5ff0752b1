/*
 * Binds a real name for test002 through its route. A one-character name shows the hint and makes
 * 完成 do nothing. A two-character name reaches the confirm dialog, whose 确定 sends the bindOther
 * call. The name is then checked in three places: the recorded request body, the stored profile
 * and the masked copy the app keeps.
 */
package com.dravitro.profile

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.ui.route.Route
import app.userdata.MemberInfoState
import com.dravitro.MainActivity
import com.dravitro.StartApp
import org.junit.Assert.assertEquals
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

/** Bind the real name; a one-character name is not accepted, a bound name shows masked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BindRealNameTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test002" }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun bindRealName() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.open(Route.BindRealNameRoute)
        rule.waitForText("请输入您的真实姓名")

        rule.field(0).performTextInput("李")
        rule.waitForText("请正确输入姓名")
        rule.tap("完成")
        // No confirmation dialog may appear, because 完成 with an invalid name must be ignored;
        // fetching the nodes without asserting lets an empty list pass.
        assertTrue(rule.onAllNodesWithText("确认提交吗", substring = true).fetchSemanticsNodes().isEmpty())

        rule.field(0).performTextReplacement("李四")
        rule.tap("完成")
        rule.waitForText("您当前提交的姓名是 李四", substring = true)
        rule.tap("确定")
        // Waits for the request itself before the toast, so the body read at the end is already
        // recorded.
        rule.waitForCalls("/site/api/v1/user/member/bindOther")
        rule.waitForToast("设置成功")

        assertEquals("李四", StandIn.last("/site/api/v1/user/member/bindOther")!!.json.getString("realName"))
        assertEquals("李四", StandIn.store.members.getValue("test002").profile.getString("realName"))
        // The app masks all but the first character, so 李四 shows as 李*.
        assertEquals("李*", MemberInfoState.memberInfo.realName)
    }
}
