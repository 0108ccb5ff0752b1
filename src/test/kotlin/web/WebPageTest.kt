/*
 * Starts the app as test001, goes from 首页 through the 优惠 tab to the invitation promotion, and
 * finds its single WebView in the decor view tree. It then calls the page's
 * AndroidWebkit.callNativeMethod with JSON messages. It checks that the share path opens the share
 * dialog, and that the browser path starts an activity for the URL and answers the page's callback
 * after a resume. It also checks that the game path navigates to VenueWebView and sends a launch
 * request.
 */
package web

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.screenTexts
import com.dravitro.settle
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
import java.time.Duration

/** An in-app H5 page (the invitation promotion) and the calls its page makes through window.AndroidWebkit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class WebPageTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    /**
     * Clears the global Koin context so the next test's start begins with none.
     */
    @After fun after() { org.koin.core.context.stopKoin() }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Each poll first runs 50 ms of the main looper, so posted work moves on while waitUntil waits
     * up to 60 s.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Taps the first node with the text once it shows, then settles.
     */
    private fun tap(text: String) {
        waitFor { shown(text) }
        compose.onAllNodesWithText(text).onFirst().performClick()
        settle()
    }

    /**
     * Depth-first walk of the view tree, collecting every WebView.
     */
    private fun webViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the page's button sends (stubs/server/standin/VenuePaths.kt pagePaths "/activityDetails/"). */
    private fun bridge(view: WebView, call: String) =
        shadowOf(view).getJavascriptInterface("AndroidWebkit")!!.javaClass.getMethod("callNativeMethod", String::class.java)
            .invoke(shadowOf(view).getJavascriptInterface("AndroidWebkit"), call)

    @Test
    fun promotionPageOpensAndItsBridgeCallsReachTheApp() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val decor = app.get().window.decorView
        waitFor { shown("首页") }
        tap("优惠")
        waitFor { shown("新人首存送100%") }
        // The promotion list is scrolled until the item is composed, since it is not on screen at
        // first.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("邀请好友赚佣金"))
        tap("邀请好友赚佣金")
        waitFor { webViews(decor).isNotEmpty() }
        // single fails if more than one WebView is found.
        val page = webViews(decor).single()
        val url = shadowOf(page).lastLoadedUrl
        // Checked by prefix: the activity path, id 14 and type 8 must lead the loaded URL.
        assertTrue(url, url.startsWith(StandIn.url + "/activityDetails/8?activityId=14&type=8"))
        assertTrue(screenTexts(decor).toString(), screenTexts(decor).contains("邀请好友赚佣金"))

        // The share button's call opens the share dialog with the page's invitation.
        bridge(page, """{"path":"/user/share/invite","params":{"qrUrl":"${StandIn.url}/invite?code=8","title":"邀请好友","time":"长期有效","imgUrl":""}}""")
        // The dialog shows the title and time sent in the params.
        waitFor { shown("邀请好友") && shown("长期有效") }
        compose.onAllNodesWithText("取消").onFirst().performClick()
        settle()

        // "Open in the browser" leaves the app; back in it, the page's callback is answered.
        bridge(page, """{"path":"browser","params":{"url":"https://www.example.com/"},"webcallback":"onNative"}""")
        // The started activity's data is the URL from the params.
        waitFor { shadowOf(app.get()).peekNextStartedActivity()?.dataString == "https://www.example.com/" }
        // The callback is only answered once the activity is paused and resumed.
        app.pause().resume()
        // The name from webcallback is called with the string "{}".
        waitFor { shadowOf(page).lastLoadedUrl == "javascript:onNative(\"{}\")" }

        // "Play now" launches the venue the page names.
        bridge(page, """{"path":"/game/gamedetail","params":{"enName":"PGSLOT","zhName":"PG电子"}}""")
        waitFor { mainNavHostController.currentBackStackEntry?.destination?.route == "VenueWebView" }
        // The last launch request carries the enName the page sent.
        assertEquals("PGSLOT", StandIn.requests.last { it.path == "/game/api/v1/venue/launch" }.json.optString("enName"))
    }
}
