package app.common

import com.dravitro.StartApp
import com.dravitro.api.ConfigApi
import com.dravitro.api.site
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
        site.mainDomain.add(0, dead)
        site.pendingKey = dead
        ProtocolServer.replies["/site/api/v1/configuration/preInfo"] = """{"status_code":6000,"message":"","data":{"ip":"client-b"}}"""

        assertEquals("client-b", runBlocking { ConfigApi.getPreInfo() }.getOrThrow().ip)
        assertEquals(live, site.pendingKey)
        assertEquals(1, ProtocolServer.server.requestCount - ProtocolServer.calls.size)
    }
}
