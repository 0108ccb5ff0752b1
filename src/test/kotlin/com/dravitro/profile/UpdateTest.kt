/*
 * Checks the update dialog and the APK download for test001 against version 9.9.9, which StandIn
 * offers. The first test closes the optional dialog shown at start, then marks the update forced
 * and finds the close button gone. It then downloads the APK and checks the bytes, the ranged
 * requests and the install intent. The second test, ordered after the first by name, downloads
 * again from a server that ignores Range headers and still expects the whole file.
 */
package com.dravitro.profile

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ui.route.Route
import com.dravitro.MainActivity
import com.dravitro.StartApp
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandIn
import standin.apkBytes

/**
 * An optional update can be closed; a forced one cannot, and its APK downloads in ranges and goes to the installer,
 * whole also from a server that ignores the ranges.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class UpdateTest {
    companion object {
        @BeforeClass @JvmStatic fun before() {
            StartApp.member = "test001"
            // Runs once before the class, so the start shows the optional dialog with 版本:V9.9.9.
            StandIn.store.appVersion.put("versionName", "9.9.9")
        }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun update() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.waitForText("版本:V9.9.9")
        rule.onNodeWithContentDescription("关闭").performClick()
        rule.waitOn { rule.onAllNodesWithText("发现新版本").fetchSemanticsNodes().isEmpty() }

        // Forced from here on: the dialog opened by 检查更新 must come without a close button.
        StandIn.store.appVersion.put("forceUpdate", 1)
        rule.open(Route.SettingsRoute)
        rule.waitForText("新版本 v9.9.9")
        rule.tap("检查更新")
        rule.waitForText("发现新版本")
        assertTrue(rule.onAllNodesWithContentDescription("关闭").fetchSemanticsNodes().isEmpty())

        rule.tap("更新")
        rule.waitOn { rule.onAllNodesWithText("安装包下载成功，请安装").fetchSemanticsNodes().isNotEmpty() }
        // The download lands as app.apk in the external cache directory, and its bytes must equal
        // apkBytes exactly.
        val apk = File(ApplicationProvider.getApplicationContext<android.app.Application>().externalCacheDir, "app.apk")
        assertArrayEquals(apkBytes, apk.readBytes())
        // At least two requests with a Range header means the file arrived in more than one piece.
        assertTrue(StandIn.requests.count { it.path == "/download/app.apk" && it.headers["Range"] != null } >= 2)
        // The installer is reached through an ACTION_VIEW intent with the package-archive MIME
        // type and a content URI, checked on the next activity the application started.
        val install = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content", install.data!!.scheme)
    }

    /** Runs after [update] (name order): the start shows no dialog, and the forced version is offered in the settings. */
    @Test
    fun updateFromAServerIgnoringRanges() {
        // Makes StandIn answer the APK request without honouring Range, and sets it back at the
        // end of the test.
        StandIn.store.apkIgnoresRange = true
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.open(Route.SettingsRoute)
        rule.tap("检查更新")
        rule.waitForText("发现新版本")
        rule.tap("更新")
        rule.waitOn { rule.onAllNodesWithText("安装包下载成功，请安装").fetchSemanticsNodes().isNotEmpty() }
        val apk = File(ApplicationProvider.getApplicationContext<android.app.Application>().externalCacheDir, "app.apk")
        assertArrayEquals(apkBytes, apk.readBytes())
        StandIn.store.apkIgnoresRange = false
    }
}
