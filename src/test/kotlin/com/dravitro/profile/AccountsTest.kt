package com.dravitro.profile

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandIn
import standin.addCard

/** Job 29: the withdrawal accounts from the mine tab: the member's bank cards listed, one deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() {
            StartApp.member = "test001"
            StandIn.store.members.getValue("test001").addCard("bankCard", "中国农业银行", "6228480402564890018")
        }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun accounts() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForText("我的")
        rule.tap("我的")
        rule.tap("账户管理")
        rule.waitForText("银行卡(1/5)")
        rule.waitForText("中国农业银行")
        rule.waitForText("**** **** **** 0018")

        rule.onNodeWithContentDescription("显示").performClick()
        rule.waitForText("身份认证")
        rule.tap("获取验证码")
        rule.waitOn { StandIn.lastSmsCode("8613800138001") != null }
        rule.field(0).performTextInput(StandIn.lastSmsCode("8613800138001")!!)
        rule.tap("确认")
        rule.waitForText("6228480402564890018")

        rule.onNodeWithContentDescription("删除").performClick()
        rule.waitForText("删除后将无法恢复，确定要删除吗？")
        rule.tap("删除")
        rule.waitForToast("删除成功")
        rule.waitForText("最多支持添加5个银行卡账户")
        assertEquals(0, StandIn.store.members.getValue("test001").cards.size)
    }
}
