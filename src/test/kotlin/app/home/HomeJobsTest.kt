package app.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.ui.route.Route
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.screenTexts
import com.dravitro.settle
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home lobby and discovery jobs (7-11) from the start, as the logged-in stand-in member test001. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class HomeJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    /** MyApp starts Koin; each test's app starts it anew. */
    @After fun after() { org.koin.core.context.stopKoin() }

    @get:Rule val compose = createEmptyComposeRule()

    private fun open(route: Route): android.view.View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        activity.runOnUiThread { route.navigate(mainNavHostController) }
        settle(30)
        compose.waitForIdle()
        return activity.window.decorView
    }

    /** Job 11: about us shows the brand's page: its title and the app's version. */
    @Test
    fun aboutUsShowsTheVersion() {
        val texts = screenTexts(open(Route.AboutUsRoute))
        assertTrue(texts.toString(), texts.containsAll(listOf("关于我们", "版本号1.0.0")))
    }
}
