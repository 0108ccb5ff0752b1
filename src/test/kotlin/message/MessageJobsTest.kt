/*
 * Exercises customer service, feedback, the help centre and the unread-letter badge as test001,
 * each test from a freshly started activity. open and start build the activity through
 * compose.start and run a navigation or another action on the UI thread. They then settle and hand
 * back the window's decor view for screenTexts. Checks look at StandIn's recorded requests and
 * store and at the intents the activity started.
 */
package message

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.api.request.LetterApi
import app.message.UnReadMsgCountVm
import kotlinx.coroutines.runBlocking
import app.ui.route.Route
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.screenTexts
import com.dravitro.settle
import com.dravitro.start
import com.dravitro.tap
import com.dravitro.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIn

/** Messages, feedback, customer service and help from the start, as the logged-in member test001. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class MessageJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    /** MyApp starts Koin; each test's app starts it anew. */
    @After fun after() { org.koin.core.context.stopKoin() }

    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var activity: MainActivity

    /**
     * Returns the decor view so callers can pass it straight to screenTexts.
     */
    private fun open(route: Route): android.view.View {
        activity = compose.start()
        activity.runOnUiThread { route.navigate(mainNavHostController) }
        settle(30)
        compose.waitForIdle()
        return activity.window.decorView
    }

    /**
     * Like open, but runs any action in place of a navigation; an empty action just starts the
     * app.
     */
    private fun start(action: () -> Unit): android.view.View {
        activity = compose.start()
        activity.runOnUiThread(action)
        settle(30)
        compose.waitForIdle()
        return activity.window.decorView
    }

    /**
     * Short forms of the com.dravitro helpers bound to this class's compose rule.
     */
    private fun waitFor(text: String) = compose.waitForText(text)

    private fun tap(text: String) = compose.tap(text)

    /** The service page's online line, after the safety notice, opens the server's service address. */
    @Test
    fun serviceOpensTheOnlineServiceAddress() {
        val texts = screenTexts(open(Route.MyServiceRoute))
        assertTrue(texts.toString(), texts.containsAll(listOf("我的客服", "在线客服", "意见反馈")))
        tap("在线客服")
        // The safety notice must stand between the tap and the service address; 我已了解 dismisses it.
        compose.onNodeWithText("安全提示").assertExists()
        tap("我已了解")
        // The address comes from the onlinecustomservice call, and the view intent must carry
        // StandIn.url followed by /service/chat.
        assertTrue(StandIn.requests.any { it.path == "/site/api/v1/configuration/onlinecustomservice" })
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(StandIn.url + "/service/chat", intent.dataString)
    }

    /**
     * From the service page, a feedback with a picture: a short description keeps it from
     * being sent; in, it opens the member's feedback list and its page shows customer service's reply.
     */
    @Test
    fun feedbackWithAPictureAndItsReply() {
        // Seeds a sport bet with order S20261215001, so searching the order list for S2026 has
        // this order to find.
        StandIn.store.members.getValue("test001").sportBets.add(
            org.json.JSONObject().put("orderNo", "S20261215001").put("stake", "100.00").put("createTime", "2026-12-15 10:00:00"))
        open(Route.MyServiceRoute)
        tap("意见反馈")
        waitFor("请选择问题类型")
        tap("请选择问题类型")
        waitFor("存款问题")
        tap("存款问题")
        tap("确定")
        tap("请输入相关的订单号")
        waitFor("相关订单")
        // Of the fields that take text, the one whose IME action is Search is the order search
        // box; performImeAction runs the search.
        compose.onNode(hasSetTextAction() and SemanticsMatcher.expectValue(SemanticsProperties.ImeAction, ImeAction.Search)).run {
            performTextInput("S2026")
            performImeAction()
        }
        waitFor("S20261215001")
        tap("S20261215001")
        compose.onNodeWithText("S20261215001").assertExists()
        // Three characters are too short a description, so 提交 stays disabled until the longer
        // replacement text goes in.
        compose.onNode(hasSetTextAction()).performTextInput("太短了")
        compose.onNodeWithText("提交").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextReplacement("希望增加更多的足球赛事直播和赛事数据统计功能")
        compose.onNodeWithContentDescription("添加图片").performScrollTo().performClick()
        compose.waitForIdle()
        // A 64-byte file in the activity's cache, holding the bytes 0 to 63, serves as the picked
        // picture.
        val png = java.io.File(activity.cacheDir, "shot.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Answers the activity the form started for a result with RESULT_OK and that file's URI.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().setData(android.net.Uri.fromFile(png)))
        settle(10)
        compose.waitForIdle()
        // 1/3 confirms one picture attached out of three.
        compose.onNodeWithText("1/3").assertExists()
        compose.onNodeWithText("提交").performScrollTo().performClick()
        // The form's own bar shows "我的反馈" and "存款问题" too: wait until the list has taken its place.
        compose.waitUntil(10_000) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            mainNavHostController.currentDestination?.route == Route.MyFeedbackRoute.route
        }
        val sent = StandIn.last("/site/api/v1/user/feedback/addFeedBack")!!.json
        // 存款问题 is sent as category 1.
        assertEquals(1, sent.getInt("category"))
        assertEquals("S20261215001", sent.getString("orderNo"))
        // The picture was uploaded before sending: picUrls holds an upload URL on StandIn, not the
        // local file.
        assertTrue(sent.toString(), sent.getString("picUrls").startsWith(StandIn.url + "/static/upload/"))
        waitFor("存款问题")
        // The list row is named by its category; opening it shows the reply marked 客服.
        tap("存款问题")
        waitFor("客服")
        val detail = screenTexts(activity.window.decorView)
        assertTrue(detail.toString(), detail.containsAll(listOf("希望增加更多的足球赛事直播和赛事数据统计功能", "客服")))
    }

    /** The help centre lists its five entries; its game rules (helpgame.json) list a category's questions, and a question opens its page with the selected tab's answers. */
    @Test
    fun helpGameRulesOpenAQuestion() {
        // The title and all five entries must be on screen together; the text list becomes the
        // failure message.
        val centre = screenTexts(open(Route.HelpCenterRoute))
        assertTrue(centre.toString(), centre.containsAll(listOf("帮助中心", "存款教程", "取款教程", "游戏介绍", "技术支持", "联系我们")))
        tap("游戏介绍")
        waitFor("足球玩法规则")
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("游戏介绍", "体育赛事", "足球玩法规则", "篮球玩法规则")))
        tap("足球玩法规则")
        val detail = screenTexts(activity.window.decorView)
        // The question page keeps the category title and shows the 熊猫体育 tab, while the other
        // question's title is gone.
        assertTrue(detail.toString(), detail.containsAll(listOf("游戏介绍", "足球玩法规则", "熊猫体育")) && "篮球玩法规则" !in detail)
        waitFor("独赢：投注比赛90分钟内的胜、平、负结果，不含加时与点球。")
        // The first tab's answers include 比赛时间, 上半场 and 90分钟.
        assertTrue(screenTexts(activity.window.decorView).containsAll(listOf("比赛时间", "上半场", "90分钟")))
        tap("熊猫体育")
        waitFor("熊猫体育：足球赛事以常规时间90分钟及伤停补时的赛果为准。")
        // After switching tab, 上半场 from the first tab's answers is no longer shown.
        assertTrue("上半场" !in screenTexts(activity.window.decorView))
    }

    /** The help centre's tech support reads its questions from helpsupport.json. */
    @Test
    fun techSupportListsItsQuestions() {
        open(Route.HelpCenterRoute)
        tap("技术支持")
        waitFor("APP无法打开或闪退怎么办？")
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("技术支持", "APP无法打开或闪退怎么办？")))
    }

    /** The letters' rules: the badge counts unread letters (PUBLIC + PRIVATE); a letter read lowers it; refreshes not forced wait their interval. */
    @Test
    fun badgeCountsUnreadLettersAndFollowsReading() {
        // Starts the app without navigating; the badge state lives in UnReadMsgCountVm, not on a
        // page.
        start { }
        val path = "/site/api/v1/site/letter/getUnreadForType"
        fun fetches() = StandIn.requests.count { it.path == path }
        // A forced refresh fetches once; the wait also needs isRefreshing false, so the counts
        // read next are final.
        activity.runOnUiThread { UnReadMsgCountVm.refresh(true) }
        compose.waitUntil(10_000) { settle(1); fetches() == 1 && !UnReadMsgCountVm.isRefreshing }
        // Total 3 with 2 of them PRIVATE, so one unread letter is of the other type.
        assertEquals(3, UnReadMsgCountVm.totalCount.value)
        assertEquals(2, UnReadMsgCountVm.countCache["PRIVATE"])

        // Reads L1001 through the API directly, so StandIn marks it read without going through the
        // UI.
        assertTrue(runBlocking { LetterApi.read("L1001", 2, 1) }.isSuccess)
        assertTrue("L1001" in StandIn.store.members.getValue("test001").lettersRead)
        // An unforced refresh right after the last one must wait its interval: after settling, the
        // fetch count is still 1.
        activity.runOnUiThread { UnReadMsgCountVm.refresh(false) }
        settle(5)
        assertEquals(1, fetches())
        // Forced again: the second fetch gives total 2, since L1001 no longer counts as unread.
        activity.runOnUiThread { UnReadMsgCountVm.refresh(true) }
        compose.waitUntil(10_000) { settle(1); fetches() == 2 && !UnReadMsgCountVm.isRefreshing }
        assertEquals(2, UnReadMsgCountVm.totalCount.value)
        val list = runBlocking { LetterApi.list(1, 20, 0, 2, 0) }.getOrThrow().list.orEmpty()
        // Sorted by id, the two letters report read and unread, in that order.
        assertEquals(listOf(true, false), list.sortedBy { it.id }.map { it.isRead() })
    }
}
