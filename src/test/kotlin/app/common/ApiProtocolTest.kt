/*
 * Drives the app's real client against ProtocolServer once MainActivity has started, and checks
 * three outcomes of the envelope's status_code: 6000 hands back data, any other code fails the
 * result with an ApiException carrying that code and message, and 6001 also clears the stored
 * token. The server decrypts what it records, so path and body are compared as plain text.
 */
package app.common

import app.userdata.AppPrefs
import app.userdata.isLoggedInState
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.api.ConfigApi
import com.dravitro.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's own client through the start: encrypted signed calls and the envelope's codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class ApiProtocolTest {
    companion object {
        /**
         * This must run before any app starts, because start points StartApp.serverUrl at the mock
         * server.
         */
        @BeforeClass @JvmStatic fun startServer() = ProtocolServer.start()
    }

    private val preInfo = "/site/api/v1/configuration/preInfo"

    private fun reply(code: Int, message: String, data: String) {
        // data is spliced in unquoted, so callers pass JSON text such as an object or null.
        ProtocolServer.replies[preInfo] = """{"status_code":$code,"message":"$message","data":$data}"""
    }

    @Test
    fun theEnvelopeGivesDataFailsOtherCodesAndLogsOutOnSessionLoss() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()

        reply(6000, "", """{"ip":"client-a"}""")
        assertEquals("client-a", runBlocking { ConfigApi.getPreInfo() }.getOrThrow().ip)
        val (path, body, sign) = ProtocolServer.calls.last { it.first == preInfo }
        assertEquals(preInfo to "{}", path to body)
        // Only the sign's shape is checked: ten digits, sixteen letters or digits, then thirty-two
        // lowercase hex characters, joined by dashes.
        assertTrue(sign!!, Regex("\\d{10}-[A-Za-z0-9]{16}-[0-9a-f]{32}").matches(sign))

        reply(6413, "维护中", "null")
        val refused = runBlocking { ConfigApi.getPreInfo() }.exceptionOrNull() as ApiException
        assertEquals(6413 to "维护中", refused.code to refused.message)

        AppPrefs.token = "member-token"
        isLoggedInState.value = true
        reply(6001, "请重新登录", "null")
        val lost = runBlocking { ConfigApi.getPreInfo() }.exceptionOrNull() as ApiException
        // Lets the session-loss handling finish before the token is read.
        settle()
        assertEquals(6001, lost.code)
        assertEquals("", AppPrefs.token)
    }
}
