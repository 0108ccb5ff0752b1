package com.dravitro.profile

import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import app.ui.route.Route
import app.ui.route.mainNavHostController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIn

/** Waits (up to 10 s) until [text] shows. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(60_000) { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

/** Waits until the stand-in has received [n] calls to [path]. */
fun ComposeTestRule.waitForCalls(path: String, n: Int = 1) =
    waitUntil(60_000) { shadowOf(Looper.getMainLooper()).idle(); StandIn.requests.count { it.path == path } >= n }

/** Waits (up to 10 s) until [condition] holds, running the main looper's due work meanwhile. */
fun ComposeTestRule.waitOn(condition: () -> Boolean) =
    waitUntil(60_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

/** Waits until the latest toast reads [text]. */
fun ComposeTestRule.waitForToast(text: String) =
    waitUntil(60_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == text }

/** The editable fields on screen, in order. */
fun ComposeTestRule.field(index: Int): SemanticsNodeInteraction = onAllNodes(hasSetTextAction())[index]

/** Opens [route] through the app's own navigation, as the mine page's menu does. */
fun ComposeTestRule.open(route: Route) {
    waitForIdle()
    runOnIdle { route.navigate(mainNavHostController) }
    waitForIdle()
}

/** Taps [text] 600 ms after the last tap (the app's clicks ignore a second tap within 500 ms of wall time). */
fun ComposeTestRule.tap(text: String) {
    waitForIdle()
    Thread.sleep(600)
    onNodeWithText(text).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
    waitForIdle()
}
