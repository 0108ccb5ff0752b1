/*
 * Goes through the Settings page for test001 in order: cache size and clearing, the update check,
 * the hidden log switch and logging out. The cache directory is emptied and given one known file
 * first, so the shown size is exact. Logging out is checked on both sides. The old token must be
 * sent in the header and removed from StandIn's tokens, and the app must be back on the home
 * route.
 */
package com.dravitro.profile

import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.ui.route.Route
import app.ui.route.mainNavHostController
import app.userdata.AppPrefs
import com.dravitro.MainActivity
import com.dravitro.StartApp
import java.io.File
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
import standin.StandIn

/** Settings — cache size and clearing, update check, the hidden log switch, log out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun settings() {
        val cache = ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir
        // Empties the cache so that only the file written next counts toward the shown size.
        cache.listFiles()?.forEach { it.deleteRecursively() }
        // 3 × 1024 × 1024 bytes is 3 MiB, which the page shows as 3.0MB and, once cleared, as
        // 0.0MB.
        File(cache, "old.bin").writeBytes(ByteArray(3 * 1024 * 1024))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.open(Route.SettingsRoute)
        rule.waitForText("3.0MB")

        rule.tap("清除缓存")
        rule.waitForToast("清理完成")
        rule.waitForText("0.0MB")
        assertFalse(File(cache, "old.bin").exists())

        rule.tap("检查更新")
        rule.waitForToast("当前已是最新版本")

        rule.waitForIdle()
        // A double click on 设备信息 is the log switch; performTouchInput is needed because tap only
        // sends a single click action.
        rule.onNodeWithText("设备信息").performTouchInput { doubleClick() }
        rule.waitForToast("开启日志")
        assertTrue(AppPrefs.isLog)

        // Read before logging out, since the app clears its token afterwards while the logout
        // header must carry this one.
        val token = AppPrefs.token
        rule.tap("退出登录")
        rule.waitForCalls("/site/api/v1/user/logout")
        rule.waitOn { AppPrefs.token.isEmpty() }
        assertEquals(token, StandIn.last("/site/api/v1/user/logout")!!.headers["token"])
        assertFalse(token in StandIn.store.tokens)
        rule.waitForIdle()
        assertEquals(Route.HomeRoute.route, mainNavHostController.currentDestination?.route)
    }
}
