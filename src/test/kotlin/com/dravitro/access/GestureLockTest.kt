package com.dravitro.access

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.lock.LockSettingsViewModel
import app.userdata.AppPrefs
import app.userdata.isLoggedIn
import com.dravitro.MainActivity
import com.dravitro.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A returning member whose gesture lock is on (pattern 1-2-3-6). */
class LockedStartApp : StartApp() {
    override fun onCreate() {
        getSharedPreferences("AppPrefs", MODE_PRIVATE).edit().putBoolean("lockOn", true).putString("lockPassword", "1-2-3-6").commit()
        super.onCreate()
    }
}

/** The app's dp in pixels: it scales its density so that the design width fills the screen. */
fun ComposeTestRule.appDp(): Float = onRoot().fetchSemanticsNode().boundsInRoot.width / com.dravitro.api.site.designUiWidth

/** Where the unlock pad's first row starts: 30 dp under the hint text [hint] (as the screen first shows it). */
fun ComposeTestRule.padTop(hint: String): Float = onNodeWithText(hint).fetchSemanticsNode().boundsInRoot.bottom + 30 * appDp()

/** Draws [pattern] ("1-2-3") on the pad at [top], [left] in from each side, square, three by three dots. */
fun ComposeTestRule.drawPattern(top: Float, pattern: String, left: Float = 24 * appDp()) {
    val root = onRoot().fetchSemanticsNode().boundsInRoot
    val cell = (root.width - 2 * left) / 3
    val points = pattern.split("-").map { it.toInt() - 1 }.map { Offset(left + cell * (it % 3 + 0.5f), top + cell * (it / 3 + 0.5f)) }
    onRoot().performTouchInput {
        down(points.first())
        points.drop(1).forEach { moveTo(it) }
        up()
    }
    waitForIdle()
    // A wrong pattern stays red for a moment before the pad clears (the composition's clock).
    mainClock.advanceTimeBy(1000)
    waitForIdle()
}

/** The gesture unlock at start; five wrong patterns void it and send the member back to log in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LockedStartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GestureLockTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun fiveWrongPatternsEndTheSession() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForText("请绘制手势密码")
        val top = rule.padTop("请绘制手势密码")
        rule.drawPattern(top, "1-2-3")  // too short: not counted
        assertEquals(0, LockSettingsViewModel.state.value)
        repeat(5) { rule.drawPattern(top, "1-5-9-8") }
        rule.waitForText("手势密码输错5次", substring = true)
        rule.tap("返回登录")
        rule.waitForText("游客进入")
        assertFalse(isLoggedIn())
        assertFalse(AppPrefs.lockOn)
    }
}

/** The right pattern opens the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LockedStartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GestureUnlockTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun rightPatternUnlocks() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForText("请绘制手势密码")
        rule.drawPattern(rule.padTop("请绘制手势密码"), "1-2-3-6")
        rule.waitFor { LockSettingsViewModel.isUnlocked.value }
        assertTrue(isLoggedIn())
        assertTrue(AppPrefs.lockOn)
    }
}
