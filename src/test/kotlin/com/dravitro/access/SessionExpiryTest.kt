/*
 * Starts logged in as test001, then clears StandIn's tokens so the app's session is no longer
 * known there. It then calls the member-info API directly. The failed result must carry an
 * ApiException with code 6001. The app must fall back to the login landing with its stored token
 * emptied.
 */
package com.dravitro.access

import app.api.request.SiteApi
import app.userdata.AppPrefs
import app.userdata.isLoggedIn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.api.param.MemberInfoParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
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

/** A call answered 6001 (the session ended on the server) logs the member out to the login landing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SessionExpiryTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun expiredSessionReturnsToTheLoginLanding() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitFor { isLoggedIn() }
        // Taken under the store's lock, as in the other tests; after this any token the app holds
        // is unknown to StandIn.
        synchronized(StandIn.store) { StandIn.store.tokens.clear() }
        // The call runs on Dispatchers.IO, because network calls may not run on Android's main
        // thread, which is the thread the test body runs on.
        val answer = runBlocking { withContext(Dispatchers.IO) { SiteApi.getMemberInfo(MemberInfoParam()) } }
        // The cast fails the test if the result succeeded or holds any other exception type.
        assertEquals(6001, (answer.exceptionOrNull() as app.common.ApiException).code)
        rule.waitForText("游客进入")
        assertFalse(isLoggedIn())
        assertTrue(AppPrefs.token.isEmpty())
    }
}
