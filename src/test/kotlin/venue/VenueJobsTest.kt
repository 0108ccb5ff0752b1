package venue

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.ui.venue.VenueGameItem
import com.dravitro.bean.EGameBean
import com.dravitro.bean.VenueGameBean
import lannefen.LanneFenVm
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import app.ui.route.Route
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.screenTexts
import com.dravitro.assertShows
import com.dravitro.settle
import org.junit.After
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
import standin.StandIn
import java.math.BigDecimal
import java.time.Duration

/** Game venues from the lobby, as the logged-in stand-in member test001. */
@RunWith(RobolectricTestRunner::class)
// A phone's height: on Robolectric's default 470dp screen the lobby's lower categories lie under the tab bar.
@Config(application = StartApp::class, qualifiers = "w360dp-h760dp")
class VenueJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @After fun after() { org.koin.core.context.stopKoin() }

    @get:Rule val compose = createEmptyComposeRule()

    private var decor: View? = null

    private fun waitFor(condition: () -> Boolean) = try {
        compose.waitUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            condition()
        }
    } catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
        throw AssertionError("not shown; the screen: " + decor?.let { screenTexts(it) }, e)
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) {
        waitFor { shown(text) }
        compose.onAllNodesWithText(text).onFirst().performClick()
        settle()
    }

    private fun webViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app as it starts, on the lobby, with the hot-game pop-up that comes up by itself closed. */
    private fun start(): View {
        app.venue2.VenueNav.selectedIndex.value = 0
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView.also { decor = it }
        waitFor { compose.onAllNodesWithText("换一批", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("关闭").performClick()
        settle()
        return decor
    }

    /**
     * A member still in an activity taps a live venue; the launch answers 6413, so the app asks
     * to move money into the venue first; the amount moves and the venue's page opens with its URL.
     */
    @Test
    fun venueAsksForATransferThenOpensItsPage() {
        val member = StandIn.store.members.getValue("test001").apply { inActivity = true }
        val decor = start()
        val before = StandIn.requests.size
        tap("AG真人")
        waitFor { shown("温馨提示") }
        // (the lobby and its hot-game pop-up share the launch view model, so the prompt stands twice)
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("100")
        tap("确定")
        waitFor { webViews(decor).isNotEmpty() }
        assertEquals(BigDecimal("100.00"), member.venues["AGLIVE"])
        assertEquals(BigDecimal("900.00"), member.wallet)
        val url = shadowOf(webViews(decor).single()).lastLoadedUrl
        assertTrue(url, url.startsWith(StandIn.url + "/venue/AGLIVE/index.html?uid="))
        val paths = StandIn.requests.drop(before).map { it.path }
        assertEquals(listOf("/game/api/v1/venue/launch", "/fd/api/v1/transfer/transferToVenue", "/game/api/v1/venue/launch"),
            paths.filter { "launch" in it || "transferToVenue" in it })
        assertTrue(screenTexts(decor).contains("AG真人"))

        // The page's links the app takes over: an order number to copy, the venue's way back to the lobby.
        val page = webViews(decor).single()
        val client = shadowOf(page).webViewClient
        compose.runOnUiThread { client.shouldOverrideUrlLoading(page, "pasteorderaction://paste?orderSN=T2026121501") }
        val clipboard = decor.context.getSystemService(android.content.ClipboardManager::class.java)!!
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text == "T2026121501" }
        compose.runOnUiThread { assertTrue(client.shouldOverrideUrlLoading(page, StandIn.url + "/venue/home")) }
        waitFor { mainNavHostController.currentBackStackEntry?.destination?.route == Route.HomeRoute.route }
    }

    /** A slot venue opens its game list by category; a game found by the search is kept as a favourite. */
    @Test
    fun slotGamesAreListedSearchedAndKept() {
        StandIn.store.members.getValue("test001").inActivity = false
        val decor = start()
        val before = StandIn.requests.size
        tap("电子")
        tap("PG电子")
        waitFor { shown("麻将胡了") }
        compose.assertShows(decor, "全部(5)", "热门(2)", "最新(2)", "收藏(0)", "赏金船长", " 场馆维护中")
        compose.onNodeWithContentDescription("搜索").performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("赏金")
        compose.onNode(hasSetTextAction()).performImeAction()
        waitFor { shown("赏金船长") && compose.onAllNodesWithContentDescription("收藏").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("收藏").performClick()
        waitFor { 102 in StandIn.store.members.getValue("test001").favourites }
        val search = StandIn.requests.last { it.path == "/game/api/v1/venue/queryGameList" }
        assertEquals("赏金", search.json.optString("searchName"))

        // Back in the list (the kept game counted and listed under 收藏), a game under maintenance stays shut; another opens in its venue's page.
        compose.runOnUiThread { mainNavHostController.popBackStack() }
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() && shown("收藏(1)") }
        // The list reloads, so its own item of the game shows it kept: its star takes it out, then back in.
        val kept = StandIn.requests.indexOfLast { it.path == "/game/api/v1/collection/addCollection" }
        waitFor { StandIn.requests.drop(kept).any { it.path == "/game/api/v1/venue/queryGameList" } }
        settle(40)
        val star = hasClickAction() and hasAnyAncestor(hasText("赏金船长"))
        Thread.sleep(600)
        compose.onNode(star).performClick()
        waitFor { 102 !in StandIn.store.members.getValue("test001").favourites && shown("收藏(0)") }
        Thread.sleep(600)
        compose.onNode(star).performClick()
        waitFor { 102 in StandIn.store.members.getValue("test001").favourites && shown("收藏(1)") }
        Thread.sleep(600) // the app takes one tap per 500 ms (ThrottledAction)
        compose.onNode(hasText("收藏(", substring = true)).performClick()
        waitFor { shown("赏金船长") && !shown("麻将胡了") }
        Thread.sleep(600)
        compose.onNode(hasText("全部(", substring = true)).performClick()
        tap("冰雪大冲关")
        tap("麻将胡了")
        waitFor { webViews(decor).isNotEmpty() }
        val launches = StandIn.requests.drop(before).filter { it.path == "/game/api/v1/venue/launch" }
        assertEquals(listOf("mjhl"), launches.map { it.json.optString("gameCode") })
        assertTrue(shadowOf(webViews(decor).single()).lastLoadedUrl.endsWith("&game=mjhl"))
    }

    /** A card of the slot list (its items go by place) handed another game under maintenance shows that game's times. */
    @Test
    fun maintenanceCardShowsTheTimesOfItsGame() {
        val started = Robolectric.buildActivity(MainActivity::class.java).setup()
        val shut = EGameBean(id = 105, sysStatus = 2, timeDisplayed = 1, startAt = "2026-02-01 02:00", endAt = "2026-02-01 06:00")
        val game = mutableStateOf(shut)
        started.get().setContent { VenueGameItem(mainNavHostController, venueGameBean = VenueGameBean(), bean = game.value, collect = {}, vm = LanneFenVm()) }
        waitFor { shown("始：2026-02-01 02:00") }
        game.value = shut.copy(id = 106, startAt = "2026-03-01 01:00", endAt = "2026-03-01 05:00")
        waitFor { shown("始：2026-03-01 01:00") && shown("终：2026-03-01 05:00") }
        started.pause().stop().destroy()
    }

    /** The venue routing: the CRTY venue opens the app's own sportsbook, not a web page. */
    @Test
    fun sportsVenueOpensTheNativeSportsbook() {
        StandIn.store.members.getValue("test001").inActivity = false
        val decor = start()
        tap("乐赛体育")
        waitFor { mainNavHostController.currentBackStackEntry?.destination?.route == Route.SportHomeRoute.route }
        assertTrue(webViews(decor).isEmpty())
        assertEquals("CRTY", StandIn.requests.last { it.path == "/game/api/v1/venue/launch" }.json.optString("enName"))
    }
}
