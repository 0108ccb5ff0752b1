/*
 * Edits test002's personal info through its route. It picks avatar 3 from the list, then sets the
 * sex and the birthday, each behind a one-time confirmation. Finally it reveals the full real name
 * after a phone code. Every change is checked against the StandIn profile, and the avatar also
 * against MemberInfoState. The companion seeds the real name first, so the page starts with it
 * masked.
 */
package com.dravitro.profile

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.ui.route.Route
import app.userdata.MemberInfoState
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.start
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

/** Avatar from the list, sex and birthday (each confirmed once), the full name behind the eye by the phone code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonalInfoTest {
    companion object {
        @BeforeClass @JvmStatic fun before() {
            StartApp.member = "test002"
            // Without this seed the page would have no masked 李* to reveal.
            StandIn.store.members.getValue("test002").profile.put("realName", "李四")
        }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun editPersonalInfo() {
        rule.start()
        val member = StandIn.store.members.getValue("test002")
        rule.open(Route.PersonalInfoRoute)
        rule.waitForText("个人资料")

        rule.onNodeWithContentDescription("编辑头像").performClick()
        // Waits until the avatar list has rendered option 头像3; counting the nodes returns zero
        // while the list is absent instead of failing.
        rule.waitOn { rule.onAllNodesWithContentDescriptionCount("头像3") > 0 }
        rule.onNodeWithContentDescription("头像3").performClick()
        rule.waitForToast("头像设置成功")
        // The stored avatar is a value ending in the chosen picture's path, and the app must hold
        // the very same string.
        assertTrue(member.profile.getString("avatar").endsWith("/static/avatar/3.png"))
        assertEquals(member.profile.getString("avatar"), MemberInfoState.memberInfo.avatar)

        rule.tap("未选择")
        rule.tap("女")
        rule.waitForText("性别信息一经确认不可修改，确认提交吗？")
        rule.tap("确定")
        rule.waitForToast("性别设置成功")
        // Choosing 女 stores sex 2.
        assertEquals(2, member.profile.getInt("sex"))

        rule.tap("添加日期，确保您已满18周岁")
        // Confirms the date picker without changing it; the assertion below expects that to yield
        // 1990-01-01.
        rule.tap("确定")
        rule.waitForText("生日信息用于领取礼金，一经确认不可修改，确认提交吗？")
        rule.tap("确定")
        rule.waitForToast("生日设置成功")
        assertEquals("1990-01-01", member.profile.getString("birthday"))

        rule.waitForText("李*")
        rule.onNodeWithContentDescription("显示").performClick()
        rule.waitForText("身份认证")
        rule.tap("获取验证码")
        rule.waitOn { StandIn.lastSmsCode("8613800138002") != null }
        rule.field(0).performTextInput(StandIn.lastSmsCode("8613800138002")!!)
        rule.tap("确认")
        rule.waitForText("李四")
        // The whole reveal is expected to cost exactly two decryption requests.
        assertEquals(2, StandIn.requests.count { it.path == "/site/api/v1/site/common/singleDataDecryption" })
    }
}

/**
 * Counts the nodes whose content description is d; fetchSemanticsNodes returns an empty list
 * rather than throwing when none match, which suits polling in waitOn.
 */
private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithContentDescriptionCount(d: String) =
    onAllNodes(androidx.compose.ui.test.hasContentDescription(d)).fetchSemanticsNodes().size
