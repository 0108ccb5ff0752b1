/*
 * Drives the message centre as test001 and changes that member's letters in StandIn. Letter L1001
 * is opened and becomes read, L1002 is deleted in edit mode, and then all letters are marked read.
 * Each step waits on StandIn's record or on the unread counter in UnReadMsgCountVm, not only on
 * the screen.
 */
package message

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.message.UnReadMsgCountVm
import app.ui.route.Route
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.screenTexts
import com.dravitro.settle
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

/** From the start as test001, whose letters it changes (a class of its own: the stand-in keeps them). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class LettersTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var activity: MainActivity

    /**
     * Builds a fresh activity, lets it settle, then navigates on the UI thread; the activity is
     * kept in the field for later reads of its window.
     */
    private fun open(route: Route) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        activity.runOnUiThread { route.navigate(mainNavHostController) }
        settle(30)
        compose.waitForIdle()
    }

    /**
     * Idles the main looper on every poll, so posted work runs while the test waits for the text.
     */
    private fun waitFor(text: String) = compose.waitUntil(60_000) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Clicks, then settles and waits for idle, so the next step sees the screen the click
     * produced.
     */
    private fun tap(text: String) {
        compose.onNodeWithText(text).performClick()
        settle(20)
        compose.waitForIdle()
    }

    /** The messages open a letter (read from then on), mark all read, and delete a letter picked in edit mode. */
    @Test
    fun messagesReadMarkAllAndDelete() {
        open(Route.MessageNotifyRoute)
        waitFor("账户安全提醒")
        val texts = screenTexts(activity.window.decorView)
        // Before anything changes the page reads two notifications and one announcement; the
        // collected texts become the failure message.
        assertTrue(texts.toString(), texts.containsAll(listOf("消息中心", "通知(2)", "公告(1)", "首存活动已开启")))
        tap("账户安全提醒")
        waitFor("您的账户于今日在新设备登录，如非本人操作请及时修改密码。")
        compose.onNodeWithText("通知详情").assertExists()
        val member = StandIn.store.members.getValue("test001")
        // Opening the letter marks L1001 read in StandIn, which may land after the page shows,
        // hence the wait.
        compose.waitUntil(60_000) { settle(1); "L1001" in member.lettersRead }
        activity.runOnUiThread { mainNavHostController.popBackStack() }
        waitFor("首存活动已开启")

        compose.onNodeWithContentDescription("更多").performClick()
        tap("编辑消息")
        tap("首存活动已开启")
        tap("删除")
        tap("确定")
        // Deletion is checked in StandIn first and on screen after it.
        compose.waitUntil(60_000) { settle(1); "L1002" in member.lettersDeleted }
        compose.waitUntil(60_000) { settle(1); compose.onAllNodesWithText("首存活动已开启").fetchSemanticsNodes().isEmpty() }

        compose.onNodeWithContentDescription("更多").performClick()
        tap("全部已读")
        compose.waitUntil(60_000) { settle(1); StandIn.requests.any { it.path == "/site/api/v1/site/letter/onekeyRead" } }
        // The badge follows: no private letter is left unread, the public notice still is
        compose.waitUntil(60_000) { settle(1); !UnReadMsgCountVm.isRefreshing && UnReadMsgCountVm.countCache["PRIVATE"] == 0 }
        // A total of 1 is left, matching the single announcement counted as 公告(1) at the start.
        assertEquals(1, UnReadMsgCountVm.totalCount.value)
    }
}
