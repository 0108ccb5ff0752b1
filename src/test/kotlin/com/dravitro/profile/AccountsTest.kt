/*
 * Walks test001's withdrawal accounts from the 我的 tab through 账户管理, driving each form against
 * StandIn. The first test reveals, deletes and re-adds a bank card. The others add a 汇旺 account, a
 * TRC20 virtual wallet and an Alipay account with an uploaded QR image. Each form is first shown
 * refusing a bad field, then completed. Each addition is confirmed with the SMS code StandIn sent
 * to 8613800138001, and the saved record in StandIn's store is checked afterwards. Koin is stopped
 * after each test, so the next activity start sets it up afresh.
 */
package com.dravitro.profile

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsNotEnabled
import com.dravitro.MainActivity
import com.dravitro.StartApp
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/** The withdrawal accounts from the mine tab: the bank card listed, its number revealed, deleted, and a new one added (a short number refused). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val rule = createEmptyComposeRule()
    @After fun after() { org.koin.core.context.stopKoin() }

    @Test
    fun accounts() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForText("我的")
        rule.tap("我的")
        rule.tap("账户管理")
        rule.waitForText("银行卡(1/5)")
        rule.waitForText("招商银行")
        // Before the reveal, only the last four digits show, behind three masked groups.
        rule.waitForText("**** **** **** 1234")

        // Revealing the full number first needs a phone-code check in the 身份认证 sheet.
        rule.onNodeWithContentDescription("显示").performClick()
        rule.waitForText("身份认证")
        rule.tap("获取验证码")
        // Polls until StandIn has recorded a code for the phone, since the send completes after
        // the tap.
        rule.waitOn { StandIn.lastSmsCode("8613800138001") != null }
        rule.field(0).performTextInput(StandIn.lastSmsCode("8613800138001")!!)
        rule.tap("确认")
        // The full number ends in 1234, matching the masked form shown above.
        rule.waitForText("6225880137461234")

        rule.onNodeWithContentDescription("删除").performClick()
        rule.waitForText("删除后将无法恢复，确定要删除吗？")
        rule.tap("删除")
        rule.waitForToast("删除成功")
        // With the only card gone, the list shows the limit hint, and the store must hold no
        // cards.
        rule.waitForText("最多支持添加5个银行卡账户")
        assertEquals(0, StandIn.store.members.getValue("test001").cards.size)

        // A new card: a short number is refused by the form, then bank, address and the phone code.
        rule.tap("添加银行卡账户")
        rule.waitForText("持卡人姓名")
        // The card number is the last text field of the form.
        val number = rule.onAllNodes(hasSetTextAction()).onLast()
        // 62220202 has only eight digits and is refused; the 19-digit number put in next is
        // accepted.
        number.performTextInput("62220202")
        rule.waitForText("请输入正确的银行卡号")
        rule.onNodeWithText("下一步").assertIsNotEnabled()
        number.performTextReplacement("6222020200112233445")
        // The form names what is missing next, above the fields.
        rule.waitOn { rule.onAllNodesWithText("请选择开户银行").fetchSemanticsNodes().size == 2 }
        Thread.sleep(600)
        // hasClickAction picks the picker row out of the two nodes carrying the same hint text.
        rule.onNode(hasText("请选择开户银行") and hasClickAction()).performClick()
        rule.waitForText("中国工商银行")
        rule.tap("中国工商银行")
        rule.waitForText("中国工商银行")
        Thread.sleep(600)
        rule.onNode(hasText("请选择开户银行地址") and hasClickAction()).performClick()
        rule.waitForText("朝阳区")
        rule.tap("确定")
        // Confirming the address picker without changing it yields 北京市 北京市 东城区, the text checked
        // here and in the store.
        rule.waitForText("北京市 北京市 东城区")
        rule.tap("下一步")
        rule.waitForText("身份认证")
        rule.tap("获取验证码")
        rule.waitOn { StandIn.lastSmsCode("8613800138001") != null }
        rule.field(1).performTextInput(StandIn.lastSmsCode("8613800138001")!!)
        rule.tap("确认")
        // The count is back to 1 of 5, with the new card masked to its last four digits, 3445.
        rule.waitForText("银行卡(1/5)")
        rule.waitForText("中国工商银行")
        rule.waitForText("**** **** **** 3445")
        val card = StandIn.store.members.getValue("test001").cards.single()
        // StandIn keeps the full card number and the space-joined address as the form showed them.
        assertEquals("6222020200112233445", card.getString("number"))
        assertEquals("北京市 北京市 东城区", card.getString("address"))
    }

    /** Opens the account page's [tab] (as 我的 → 账户管理 does) and its add button. */
    private fun openAdd(tab: String, add: String = "添加${tab}账户"): MainActivity {
        // Each call builds a fresh MainActivity and returns it, so callers can reach its cache dir
        // and its shadow.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.waitForText("我的")
        rule.tap("我的")
        rule.tap("账户管理")
        rule.waitForText(tab)
        rule.tap(tab)
        // The add button defaults to 添加<tab>账户; for example, 汇旺 gives 添加汇旺账户. The virtual-coin tab
        // passes 添加虚拟币 instead.
        rule.waitForText(add)
        rule.tap(add)
        return activity
    }

    /** The code the stand-in sent to the member's phone, typed into the 身份认证 sheet. */
    private fun confirmPhoneCode() {
        rule.waitForText("身份认证")
        rule.tap("获取验证码")
        rule.waitOn { StandIn.lastSmsCode("8613800138001") != null }
        // Types into the last text field, so the code lands in the sheet whatever fields the form
        // behind it still shows.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput(StandIn.lastSmsCode("8613800138001")!!)
        rule.tap("确认")
    }

    @Test
    fun addHuiwangAccount() {
        openAdd("汇旺")
        rule.waitForText("汇旺手机号")
        rule.field(0).performTextInput("我的汇旺")
        rule.field(1).performTextInput("hw8001")
        // 139 is too short for a phone number; it is replaced below with an 11-digit one.
        rule.field(2).performTextInput("139")
        rule.field(3).performTextInput("88001")
        // A phone number too short is named above the fields and keeps the button off.
        rule.waitForText("请输入正确的手机号码")
        rule.onNodeWithText("确认添加").assertIsNotEnabled()
        rule.field(2).performTextReplacement("13912345678")
        rule.tap("确认添加")
        confirmPhoneCode()
        rule.waitForText("汇旺(1/5)")
        rule.waitForText("我的汇旺")
        rule.waitForText("88001")
        // single fails unless exactly one huiwang record exists.
        val card = StandIn.store.members.getValue("test001").cards.single { it.getString("type") == "huiwang" }
        assertEquals("13912345678", card.getString("huiwangPhone"))
        // The 汇旺 id typed into the second field is stored under address.
        assertEquals("hw8001", card.getString("address"))
    }

    @Test
    fun addVirtualWallet() {
        openAdd("虚拟币", add = "添加虚拟币")
        rule.waitForText("ERC20")
        rule.field(0).performTextInput("冷钱包")
        // An address that is not of the chosen protocol (TRC20) is named and keeps the button off.
        rule.field(1).performTextInput("0x52908400098527886E0F7030069857D2E4169EE7")
        rule.waitForText("您的虚拟币地址与协议不对应，请再次检查")
        rule.onNodeWithText("确认添加").assertIsNotEnabled()
        rule.field(1).performTextReplacement("TRk7mP2vR8sD4fG6hJ3kL5zX1cV9bNqWeA")
        rule.tap("确认添加")
        confirmPhoneCode()
        // 2 of 5: test001 already has one virtual account, so the new wallet is the second.
        rule.waitForText("虚拟币(2/5)")
        rule.waitForText("冷钱包")
        rule.waitForText("**** **** **** V0bN")
        val wallet = StandIn.store.members.getValue("test001").virtualAccounts.single { it.getString("alias") == "冷钱包" }
        assertEquals("TRk7mP2vR8sD4fG6hJ3kL5zX1cV9bNqWeA", wallet.getString("address"))
        // The form's starting protocol, which the address check treats as TRC20, is stored as "0".
        assertEquals("0", wallet.getString("protocol"))
    }

    @Test
    fun addAlipayAccount() {
        val activity = openAdd("支付宝")
        rule.waitForText("支付宝收款二维码")
        rule.field(0).performTextInput("收款码")
        // An account neither a mobile number nor an e-mail address is named and keeps the button off.
        rule.field(1).performTextInput("zhangsan")
        rule.waitForText("请输入正确的支付宝账号")
        // An e-mail address passes the account check.
        rule.field(1).performTextReplacement("zhang.san@example.com")
        rule.onNodeWithContentDescription("添加图片").performClick()
        rule.tap("相册")
        // A 64-byte file in the activity's cache serves as the picked picture.
        val png = java.io.File(activity.cacheDir, "qr.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        org.robolectric.Shadows.shadowOf(activity).run {
            // Answers the gallery request the activity started with RESULT_OK and the file's URI,
            // as a picker would.
            receiveResult(nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(png)))
        }
        // The picked picture must be uploaded before the form can be confirmed.
        rule.waitForCalls("/site/api/v1/user/upload/uploadImage")
        // Waits until 确认添加 is enabled, not merely present, before tapping it.
        rule.waitOn { rule.onAllNodes(hasText("确认添加") and androidx.compose.ui.test.isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.tap("确认添加")
        confirmPhoneCode()
        rule.waitForText("支付宝(1/5)")
        rule.waitForText("收款码")
        // The Alipay account is no bank card: the bank-card list, opened anew, leaves it out.
        activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        rule.tap("账户管理")
        rule.waitForText("银行卡(1/5)")
        val card = StandIn.store.members.getValue("test001").cards.single { it.getString("type") == "alipay" }
        assertEquals("zhang.san@example.com", card.getString("number"))
        // The stored QR URL ends in .png, as the uploaded file did.
        assert(card.getString("qrUrl").endsWith(".png"))
    }
}
