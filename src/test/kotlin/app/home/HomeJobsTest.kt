package app.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.ui.route.Route
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.screenTexts
import com.dravitro.settle
import com.dravitro.start
import com.dravitro.started
import com.dravitro.tap
import com.dravitro.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import android.content.ClipboardManager
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.test.onAllNodesWithText
import standin.StandIn

/** The home lobby and discovery jobs from the start, as the logged-in stand-in member test001. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class HomeJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    /** MyApp starts Koin; each test's app starts it anew. The activity goes first, so its pagers stop. */
    @After fun after() {
        runCatching { started?.pause()?.stop()?.destroy() }
        org.koin.core.context.stopKoin()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun open(route: Route): android.view.View {
        val decor = start()
        // The site's pre-info (contacts, links) loads with the lobby; the pages below read it.
        waitFor { app.venue2.VenueNav.preInfo is app.util2.PagingResult.Success<*> }
        decor.post { route.navigate(mainNavHostController) }
        settle(30)
        compose.waitForIdle()
        return decor
    }

    /** Lets the app run until [condition] holds (up to 30 s). */
    private fun waitFor(condition: () -> Boolean) = compose.waitFor(condition = condition)

    /** The app as it starts, waited for until the lobby shows [text]. */
    private fun start(text: String = "首页"): android.view.View {
        app.venue2.VenueNav.selectedIndex.value = 0 // the tab is kept in a process-wide state; each test starts the app anew
        return compose.start(text).window.decorView
    }

    /**
     * The lobby of the site's template (haobo_class): the account row, the quick buttons, the
     * notices, the venues by category from the stand-in, the tab bar.
     */
    @Test
    fun lobbyShowsVenuesNoticesAndQuickButtons() {
        val decor = start()
        waitFor { shown("本站将于周三凌晨2点至4点进行系统维护", substring = true) }
        val texts = screenTexts(decor)
        println("lobby texts: $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("test001", "存款", "转账", "取款", "VIP", "热门赛事", "首页", "优惠")))
        assertTrue(texts.toString(), texts.containsAll(listOf("体育", "真人", "电子", "棋牌", "乐赛体育", "AG真人")))
        assertTrue(texts.toString(), texts.any { it.contains("本站将于周三凌晨2点至4点进行系统维护") })
        val paths = StandIn.requests.map { it.path }
        assertTrue(paths.toString(), paths.containsAll(listOf("/site/api/v1/advertising/queryBannerList",
            "/site/api/v1/advertising/queryNoticeList", "/game/api/v1/venue/queryGameAppByType", "/game/api/v1/venue/queryHotGameDialog")))
    }

    /** Moves the app on by [millis]: the compose clock (held still: the banner pager turns for ever) and the main looper. */
    private fun step(millis: Long = 600) {
        compose.mainClock.advanceTimeBy(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(550) // taps within 500 ms of the last are ignored (wall clock)
    }

    private fun tap(text: String, substring: Boolean = false) = compose.tap(text, substring)

    private fun shown(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()

    /**
     * The hot-game pop-up opens by itself once the member's hot matches load (three a page,
     * 换一批 turns to the next three) and closes by its cross; a marquee notice opens in the
     * announcement dialog, and a notice's link there opens its target.
     */
    @Test
    fun popUpsShowHotGamesAndTheTappedNotice() {
        start()
        compose.mainClock.autoAdvance = false
        waitFor { shown("换一批", substring = true) }
        assertTrue(shown("曼联") && shown("切尔西") && shown("塞维利亚") && shown("湖人") && !shown("国际米兰"))
        tap("换一批", substring = true)
        assertTrue(shown("国际米兰") && !shown("曼联"))
        compose.onNodeWithContentDescription("关闭").performClick()
        step()
        assertFalse(shown("国际米兰"))

        tap("本站将于周三凌晨2点至4点进行系统维护，届时部分场馆暂停服务。")
        assertTrue(shown("系统维护通知"))
        tap("关闭")
        assertFalse(shown("系统维护通知"))
        // A notice with a target: the dialog's link opens it.
        compose.tap(compose.onNodeWithText("欢迎来到乐赛体育，祝您游戏愉快！")) { it.performSemanticsAction(SemanticsActions.OnClick) }
        waitFor { shown("欢迎光临") }
        tap("点击查看详情~")
        assertEquals(Route.TransferRoute.route, mainNavHostController.currentDestination?.route)
    }

    /**
     * The promotions tab lists the activities the stand-in offers (first page of 100) and
     * filters them by category.
     */
    @Test
    fun promotionsTabListsAndFiltersActivities() {
        start()
        compose.mainClock.autoAdvance = false
        closeHotGames()
        tap("优惠")
        waitFor { shown("新人首存送100%") }
        assertTrue(shown("优惠活动") && shown("每日再存送20%"))
        val call = StandIn.requests.last { it.path == "/act/api/v1/redPoint/activityInfoRedPointList" }
        assertEquals(1, call.json.getInt("pageNo"))
        assertEquals(100, call.json.getInt("pageSize"))
        tap("真人")
        assertTrue(shown("真人视讯周周返") && !shown("新人首存送100%"))
        tap("首页")
    }

    /** The lobby's quick transfer button opens the transfer page. */
    @Test
    fun quickTransferButtonOpensTransfer() {
        start()
        compose.mainClock.autoAdvance = false
        closeHotGames()
        tap("转账")
        assertEquals(Route.TransferRoute.route, mainNavHostController.currentDestination?.route)
    }

    /** The service tab: the customer-service page in place, without a way back. */
    @Test
    fun serviceTabShowsTheServicePage() {
        start()
        compose.mainClock.autoAdvance = false
        closeHotGames()
        tap("客服")
        waitFor { shown("我的客服") }
        assertTrue(shown("在线客服") && shown("首页"))
    }

    /** The permanent-link home shows the site's permanent address; a tap copies it. */
    @Test
    fun permanentAddressIsShownAndCopied() {
        val decor = start()
        compose.mainClock.autoAdvance = false
        closeHotGames()
        tap("永久网址：www.lesai.vip")
        val clipboard = decor.context.getSystemService(ClipboardManager::class.java)!!
        assertEquals("www.lesai.vip", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** The hot-game pop-up comes up by itself on the home; closes it. */
    private fun closeHotGames() {
        waitFor { shown("换一批", substring = true) }
        compose.onNodeWithContentDescription("关闭").performClick()
        step()
    }

    /** Join us shows the partnership plan with the join button and its contacts. */
    @Test
    fun joinUsShowsThePlanAndItsContacts() {
        val texts = screenTexts(open(Route.JoinUsRoute))
        assertTrue(texts.toString(), texts.containsAll(listOf("合营计划", "加入我们", "点击进入合营咨询", "咨询")))
    }

    /** Contact us lists the site's contacts; a tap on 复制 copies one. */
    @Test
    fun contactUsListsContactsAndCopiesOne() {
        val decor = open(Route.ContactUsRoute)
        val texts = screenTexts(decor)
        assertTrue(texts.toString(), texts.containsAll(listOf("联系我们", "客服邮箱", "service@example.com", "意见反馈")))
        compose.onAllNodesWithText("复制")[0].performClick()
        val clipboard = decor.context.getSystemService(ClipboardManager::class.java)!!
        assertEquals("service@example.com", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** About us shows the brand's page: its title and the app's version. */
    @Test
    fun aboutUsShowsTheVersion() {
        val texts = screenTexts(open(Route.AboutUsRoute))
        assertTrue(texts.toString(), texts.containsAll(listOf("关于我们", "版本号1.0.0")))
    }

    /** Official sponsors shows the club's page with its video space (advertising/sponsorContent); a tab shows the club's honours. */
    @Test
    fun officialSponsorsShowTheClub() {
        val decor = start()
        // The page's video player asks for a frame every frame: the clock moves only when the test moves it.
        compose.mainClock.autoAdvance = false
        decor.post { Route.OfficialSponsorRoute.navigate(mainNavHostController) }
        waitFor { shown("星辰娱乐 | 球队介绍") }
        assertTrue(shown("官方赞助") && shown("塞维利亚足球俱乐部") && shown("球队荣誉"))
        assertEquals("0", StandIn.last("/site/api/v1/advertising/sponsorContent")!!.json.getString("id"))
        // The tabs lie below the fold of the test screen (performScrollTo does not bring them up there): the tab's click action, as accessibility would.
        compose.onNodeWithText("球队荣誉").performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        waitFor { shown("欧洲超级杯") && shown("星辰娱乐 | 球队荣誉") }
    }
}
