package com.dravitro.profile

import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.semantics.SemanticsActions
import app.ui.route.Route
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.api.site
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

/** Device info from Settings (account, IP from preInfo), the line check of a working and a dead domain. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceInfoTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun deviceInfo() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.open(Route.SettingsRoute)
        rule.waitForText("设备信息")
        rule.onNodeWithText("设备信息").performTouchInput { click() }
        rule.waitForText("设备型号")
        rule.waitForText("test001")
        rule.waitForText("127.0.0.1")

        // Clicks the first 检测 node through its semantics action directly, without the wait for
        // idle and the pause that tap adds.
        fun check() = rule.onAllNodesWithText("检测")[0].performSemanticsAction(SemanticsActions.OnClick)
        check()
        rule.waitForToast("ok")
        assertTrue(StandIn.requests.any { it.path == "/api/checkDomain/v1" })

        // Puts an address the test expects to be unreachable in front of the configured domains,
        // so the next check tries it first.
        site.mainDomain.add(0, "http://127.0.0.1:9")
        // check skips tap's pause, so this sleep keeps the second click well apart from the first.
        Thread.sleep(600)
        check()
        rule.waitForToast("当前域名无法访问")
    }
}
