package activities

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.dravitro.StartApp
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/**
 * Job 33 from the promotions tab as test001: the category picks the activities listed, a generic
 * activity opens on its detail page, the member applies (once: the button turns to 已申请), and my
 * applications list the application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class PromotionJobTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @After fun after() { org.koin.core.context.stopKoin() }

    @get:Rule val compose = createEmptyComposeRule()

    private val pages = ActivityPages(compose)

    @Test
    fun applyAndSeeMyApplications() {
        // The live-casino category lists its activity only.
        pages.openPromotion("真人视讯周周返", "真人") {
            pages.waitForText("真人视讯周周返")
            assertTrue(compose.onAllNodesWithText("新人首存送100%").fetchSemanticsNodes().isEmpty())
        }
        pages.waitForText("立即申请")
        pages.tap(compose.onNodeWithText("立即申请"))
        pages.waitForText("已申请")
        val applies = StandIn.requests.filter { it.path == "/act/api/v1/activityShow/memberApplicationActivity" }
        assertEquals(listOf(13), applies.map { JSONObject(it.body).getInt("activityId") })
        // Applied: the button takes no second application.
        pages.tap(compose.onNodeWithText("已申请"))
        assertEquals(1, StandIn.requests.count { it.path == "/act/api/v1/activityShow/memberApplicationActivity" })

        pages.tap(compose.onNodeWithText("申请记录"))
        pages.waitFor { StandIn.requests.any { it.path == "/act/api/v1/activityShow/memberApplicationRecord" } }
        pages.waitForText("真人视讯周周返")
        compose.onNodeWithText("真人视讯周周返").assertExists()
        assertEquals(1, StandIn.store.members.getValue("test001").activities.applications.size)
    }
}
