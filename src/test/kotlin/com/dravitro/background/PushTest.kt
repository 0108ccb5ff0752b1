/*
 * Logs test001 in through the captcha and checks that a setAlias call follows the login and none
 * comes before it. The call's registrationId must match the one JPushInterface gives. Its alias
 * must join the site id, the member's userId and "android". StandIn must keep that alias under the
 * registration id. A notification open on JiguangPushService must then start an activity that
 * opens the messages route.
 */
package com.dravitro.background

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.ui.route.Route
import app.ui.route.mainNavHostController
import app.userdata.isLoggedIn
import cn.jpush.android.api.JPushInterface
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.access.answerCaptcha
import com.dravitro.access.calls
import com.dravitro.access.field
import com.dravitro.access.tap
import com.dravitro.access.waitFor
import com.dravitro.access.waitForCall
import com.dravitro.access.waitForText
import com.dravitro.api.site
import com.dravitro.init.JiguangPushService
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
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/** The push alias is set only after a login; a tapped notification opens the messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.guideDone = true }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun aliasAfterLoginThenANotificationOpensTheMessages() {
        val app = ApplicationProvider.getApplicationContext<StartApp>()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitForText("游客进入")
        assertEquals(0, calls("/user/push/setAlias"))
        rule.field(0).performTextInput("test001")
        rule.field(1).performTextInput("abc123")
        rule.tap("登录")
        rule.answerCaptcha()
        rule.waitFor { isLoggedIn() }

        rule.waitForCall("/user/push/setAlias")
        val member = StandIn.store.members.getValue("test001")
        val registrationId = JPushInterface.getRegistrationID(app)
        val call = StandIn.last("/site/api/v1/user/push/setAlias")!!.json
        assertEquals(registrationId, call.getString("registrationId"))
        // For example, a siteId of S and a userId of U give the alias S_U_android.
        assertEquals("${site.siteId}_${member.userId}_android", call.getString("alias"))
        // StandIn keeps one alias per registration id in the member's pushAliases map.
        assertEquals(call.getString("alias"), member.pushAliases[registrationId])

        // The service is created directly and given a null message; only the activity it starts is
        // checked.
        JiguangPushService().onNotifyMessageOpened(app, null)
        val opened = shadowOf(app).nextStartedActivity
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a non-activity
        // context, as it is here.
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The started intent is handed to a new MainActivity, so it is the activity's own handling
        // of that intent that navigates.
        Robolectric.buildActivity(MainActivity::class.java, opened).setup()
        rule.waitFor { mainNavHostController.currentDestination?.route == Route.MessageNotifyRoute.route }
    }
}
