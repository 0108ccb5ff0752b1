package activities

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.ui.route.Route
import com.dravitro.StartApp
import java.math.BigDecimal
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/**
 * The novice tasks, through the app's route as the new member test001: the deposit gift
 * can be received (once; it pays 18 into the central wallet), the withdrawal gift is not reached
 * yet and its button sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class NoviceTaskJobTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @After fun after() {
        StandIn.store.noviceConfigRefused = false
        org.koin.core.context.stopKoin()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private val pages = ActivityPages(compose)

    private val member get() = StandIn.store.members.getValue("test001")

    private fun gifts(kind: String) = StandIn.requests.filter { it.path == "/act/api/v1/novice/$kind/gift" }

    @Test
    fun receiveTheDepositGiftOnce() {
        val before = synchronized(StandIn.store) { member.wallet }
        pages.open(Route.TalroVoTaskRoute, "新手任务", 20)
        pages.waitForText("存款初体验")
        compose.onNodeWithText("您是新用户，可参与新手活动").assertExists()
        compose.onNodeWithText("取款初体验").assertExists()

        // Not reached: the withdrawal button sends nothing.
        pages.tap(compose.onAllNodesWithText("未达标")[0])
        pages.tap(compose.onNodeWithText("领取奖励"))
        pages.waitForText("已领取")
        assertEquals(listOf(201), gifts("deposit").map { JSONObject(it.body).getInt("id") })
        assertEquals(before + BigDecimal("18"), member.wallet)
        // Received: the button takes no second tap.
        pages.tap(compose.onNodeWithText("已领取"))
        assertEquals(1, gifts("deposit").size)
        assertEquals(0, gifts("withdrawal").size + gifts("resur").size)
    }

    /**
     * The page's set-up refused (an error envelope): the page shows its error view, and nothing reaches the
     * uncaught-exception handler (on a device, a crash of the app).
     */
    @Test
    fun configRefusedShowsTheErrorView() {
        synchronized(StandIn.store) { StandIn.store.noviceConfigRefused = true }
        val crashes = mutableListOf<String>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e.toString() } }
        try {
            pages.open(Route.TalroVoTaskRoute, "新手任务", 20)
            pages.waitForText("刷新页面")
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(500, StandIn.last("/act/api/v1/novice/config/info")?.status)
        assertEquals(listOf<String>(), synchronized(crashes) { crashes.toList() })
        compose.onNodeWithText("Http异常").assertExists()
        assertEquals(0, compose.onAllNodesWithText("存款初体验").fetchSemanticsNodes().size)
    }
}
