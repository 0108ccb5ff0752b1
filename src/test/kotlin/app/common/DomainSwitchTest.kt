/*
 * Checks domain failover in the app's client. When the first main domain cannot be reached, a call
 * still ends on the live mock server. A call refused by a live domain is retried until it
 * succeeds. Both tests share ProtocolServer and its records, so counts are taken as differences.
 */
package app.common

import app.network.ApiClient
import com.dravitro.StartApp
import com.dravitro.api.ConfigApi
import com.dravitro.api.site
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A call whose main domain refuses it moves to the next main domain that passes the health check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class DomainSwitchTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = ProtocolServer.start()
    }

    @Test
    fun aFailingDomainIsLeftForOneThatAnswers() {
        val live = site.pendingKey
        val dead = "http://localhost:1"
        // localhost port 1 is put first and made current, so the first attempt goes there.
        site.mainDomain.add(0, dead)
        site.pendingKey = dead
        ProtocolServer.replies["/site/api/v1/configuration/preInfo"] = """{"status_code":6000,"message":"","data":{"ip":"client-b"}}"""

        assertEquals("client-b", runBlocking { ConfigApi.getPreInfo() }.getOrThrow().ip)
        assertEquals(live, site.pendingKey)
        // Health checks on /api/checkDomain/v1 are answered but not recorded in calls, so a gap of
        // one means exactly one check was made.
        assertEquals(1, ProtocolServer.server.requestCount - ProtocolServer.calls.size)

        // A call with a query reaches the new domain with each parameter once (the last request the server got).
        site.pendingKey = dead
        runBlocking { ApiClient.postForData(emptyList(), RetryDomainTags.primaryPlugin, "$dead/site/api/v1/configuration/preInfo?lang=zh", "{}") }
        // With zero wait, takeRequest returns null once the queue is empty, so the sequence drains
        // it and last is the newest request.
        val sent = generateSequence { ProtocolServer.server.takeRequest(0, TimeUnit.SECONDS) }.last().requestUrl!!
        assertEquals(listOf("zh"), sent.queryParameterValues("lang"))
        assertEquals(1, sent.queryParameterValues("sign").size)
    }

    @Test
    fun aCallRefusedByALiveDomainIsRetriedThreeTimes() {
        val preInfo = "/site/api/v1/configuration/preInfo"
        ProtocolServer.replies[preInfo] = """{"status_code":6000,"message":"","data":{"ip":"client-c"}}"""
        ProtocolServer.failures[preInfo] = 3
        val before = ProtocolServer.calls.size

        assertEquals("client-c", runBlocking { ConfigApi.getPreInfo() }.getOrThrow().ip)
        // Three broken answers plus the successful fourth give four recorded calls.
        assertEquals(4, ProtocolServer.calls.drop(before).count { it.first == preInfo })
    }
}
