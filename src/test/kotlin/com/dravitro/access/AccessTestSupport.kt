package com.dravitro.access

import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import java.time.Duration
import org.robolectric.Shadows
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.ui.route.mainNavHostController
import captcha.CaptchaViewModel
import standin.StandIn

/** Waits (up to 10 s) until [condition] holds, letting the main looper run what the app posted (coroutines resumed on Main). */
fun ComposeTestRule.waitFor(condition: () -> Boolean) = waitUntil(30_000) {
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    condition()
}

/** Waits until [text] shows. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitFor { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

/** Waits until the stand-in has received a call to [path] (its count goes above [before]). */
fun ComposeTestRule.waitForCall(path: String, before: Int = 0) = waitFor { calls(path) > before }

fun calls(path: String) = StandIn.requests.count { it.path.endsWith(path) }

/** Taps the button [text] a user would reach after a moment (the app ignores taps within 500 ms of the last). */
fun ComposeTestRule.tap(text: String) = tap(hasText(text) and hasClickAction())

fun ComposeTestRule.tap(matcher: SemanticsMatcher) {
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    Thread.sleep(550) // the tap throttle reads the wall clock
    onNode(matcher).performClick()
    waitForIdle()
}

/** The editable fields on screen, in order. */
fun ComposeTestRule.field(index: Int): SemanticsNodeInteraction = onAllNodes(hasSetTextAction())[index]

/** The click captcha of the page on top: taps its three icons in [order] (the right order when null) and confirms. */
fun ComposeTestRule.answerCaptcha(right: Boolean = true) {
    waitForText("请在下图依次点击")
    val captcha = ViewModelProvider(mainNavHostController.currentBackStackEntry!!)[CaptchaViewModel::class.java]
    val order = listOf(captcha.targetIconId(), captcha.secondIcon.value, captcha.thirdIcon.value)
    runOnIdle { captcha.selectionOrder.addAll(if (right) order else order.reversed()) }
    tap("确定")
    waitForIdle()
}
