package activities

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import app.ui.route.Route
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.settle
import com.dravitro.settleUntil
import com.dravitro.start
import com.dravitro.started
import com.dravitro.tap
import org.robolectric.android.controller.ActivityController

/**
 * Drives the running app for the activity tests: opens an activity page as the promotions list
 * does (title and activityId on the opening page's entry, then the route), taps with the app's
 * click throttle in mind, and waits for the stand-in's answers.
 */
class ActivityPages(private val compose: ComposeTestRule) {
    private var controller: ActivityController<MainActivity>? = null

    /** Starts the app (the home page). */
    fun start(): MainActivity = compose.start().also { controller = started }

    /** Starts the app and opens the promotions tab's activity titled [title] (under [category] when given). */
    fun openPromotion(title: String, category: String? = null, check: () -> Unit = {}) {
        start()
        waitForText("优惠")
        tap(compose.onNodeWithText("优惠"))
        waitForText("优惠活动")
        if (category != null) tap(compose.onNodeWithText(category))
        check()
        waitFor { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(title))
        compose.waitForIdle()
        tap(compose.onNodeWithText(title))
    }

    /** Starts the app and opens [route] for activity [activityId] titled [title]. */
    fun open(route: Route, title: String, activityId: Int) {
        val activity = start()
        activity.runOnUiThread {
            mainNavHostController.currentBackStackEntry?.savedStateHandle?.apply { set("title", title); set("activityId", activityId) }
            route.navigate(mainNavHostController)
        }
        settle(30)
        compose.waitForIdle()
    }

    /** Lets the app run until [done] holds (the stand-in answers on another thread), a minute at most. */
    fun waitFor(done: () -> Boolean) = compose.settleUntil(done)

    /** Ends the started activity and the app's Koin, so nothing of this test runs into the next one's start. */
    fun close() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        controller = null
        settle(2)
        org.koin.core.context.stopKoin()
    }

    fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** A tap, after the 500 ms the app's click throttle keeps between two taps. */
    fun tap(node: SemanticsNodeInteraction, click: (SemanticsNodeInteraction) -> Unit = { it.performClick() }) = compose.tap(node, click)
}
