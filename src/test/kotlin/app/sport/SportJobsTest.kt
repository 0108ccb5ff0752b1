package app.sport

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToIndex
import app.home2.SportHomeVm
import app.sport.api.SportSettings
import app.sport.fetch.DateUtils
import app.ui.route.Route
import app.ui.route.mainNavHostController
import com.dravitro.MainActivity
import com.dravitro.StartApp
import com.dravitro.api.GameApi
import com.dravitro.api.param.VenueLaunchParam
import com.dravitro.business.sport.api.cr.GetLeaguesCountParam
import com.dravitro.screenTexts
import com.dravitro.settle
import com.dravitro.assertShows
import com.dravitro.settleUntil
import kotlinx.coroutines.runBlocking
import leagues.fetchLeaguesCount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn

/** The sportsbook jobs from the start, as the logged-in stand-in member test001. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class SportJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @After fun after() {
        // The page (its chat socket, its player) stops with its activity, so the next test's screen can settle.
        runCatching { sportActivity?.pause()?.stop()?.destroy() }
        org.koin.core.context.stopKoin()
        // The slip is kept across screens (a companion list); each test starts with an empty one.
        app.betting.BettingViewModel.sharedOrders.clear()
        StandIn.store.sportOdds.clear()
        app.compose.NetworkStateHolder.state.value = false
    }

    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Opens the sportsbook as the CRTY launch does (lannefen/LanneFenVm.doAfterLanneFenApi: the launch,
     * then the ball types), then its home route.
     */
    private fun openSportsbook() = compose.openSportsbook()

    /** Live football first, then today's matches by league, searched; the results of finished matches. */
    @Test
    fun browseMatches() {
        val view = openSportsbook()
        var texts = compose.assertShows(view, "滚球", "今日", "英格兰超级联赛", "阿森纳", "切尔西")
        assertTrue(texts.none { it == "皇家马德里" })
        assertTrue(resource("getAllGame").last().json.getJSONObject("Request").optString("showType") == "RB")

        compose.onNodeWithText("今日").performClick()
        settle(20)
        compose.waitForIdle()
        texts = compose.assertShows(view, "西班牙甲级联赛", "皇家马德里", "利物浦")
        assertTrue(resource("getAllGame").last().json.getJSONObject("Request").optString("showType") == "FT")

        // A league chip filters the list to its league.
        compose.onNode(hasClickAction() and SemanticsMatcher("chip") {
            it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("英格兰超级联赛") }).performClick()
        compose.settleUntil { screenTexts(view).none { it == "皇家马德里" } }
        // Search: the league row's icon (its one picture without text, above the list) opens the field; the list keeps
        // the matches whose teams or league hold what is typed.
        val icon = compose.onAllNodes(hasClickAction() and SemanticsMatcher("icon") {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsProperties.Text) == null
        }).fetchSemanticsNodes().minBy { it.boundsInRoot.top }
        compose.onNode(SemanticsMatcher("search icon") { it.id == icon.id }).performClick()
        compose.assertShows(view, "请输入队伍或联赛名", "取消")
        compose.onNode(hasSetTextAction()).performTextInput("利物浦")
        compose.settleUntil { screenTexts(view).none { it == "皇家马德里" } }
        texts = compose.assertShows(view, "利物浦", "曼城")
        assertTrue(texts.none { it == "皇家马德里" })
        // 取消 closes the field and drops what was typed and the chip's league: every match shows again.
        tap("取消")
        compose.assertShows(view, "皇家马德里", "利物浦")

        // 赛果: the finished matches with their full-time scores (the stand-in's 2-1).
        tap("赛果")
        compose.settleUntil { compose.onAllNodesWithText("热刺  2 : 1  纽卡斯尔").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("热刺  2 : 1  纽卡斯尔").assertExists()
        assertTrue(resource("getOverGameList").isNotEmpty())
    }

    /** A ball type whose first load fails shows 加载失败, not an endless spinner. */
    @Test
    fun failedFirstLoadShowsTheFailure() {
        val view = openSportsbook()
        DateUtils.zoneId = "NONE"
        tap("篮球&美式足球")
        compose.assertShows(view, "加载失败")
    }

    /** A live card's team rows each show their own team's red cards (the stand-in's 切尔西 has one), as the match page does (home first, as its score). */
    @Test
    fun redCardsByTeam() {
        val view = openSportsbook()
        val rows = compose.onAllNodesWithText("切尔西", useUnmergedTree = true).fetchSemanticsNodes().map { it.boundsInRoot }
        val ones = compose.onAllNodesWithText("1", useUnmergedTree = true).fetchSemanticsNodes().map { it.boundsInRoot.center.y }
        assertTrue(rows.any { row -> ones.any { it in row.top..row.bottom } })
        tap("切尔西")
        compose.assertShows(view, "1 - 0", "红牌0-1", "(0 - 1)")
    }

    /** Taps the first node showing [text], waiting (up to a minute, for a busy machine) until one shows. */
    private fun tap(text: String) {
        compose.settleUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text)[0].performClick()
        settle(10)
        compose.waitForIdle()
    }

    /** The bet cart: the clickable whose only text is the number of bets on the slip. */
    private fun cart(count: Int) = compose.onNode(hasClickAction() and SemanticsMatcher("cart with $count") {
        it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("$count")
    })

    /**
     * An odds cell onto the slip, the cart, a stake below the minimum refused on the slip, then a
     * single bet on the live match: it waits for its confirmation (moredelay), is placed, and the
     * venue balance drops by the stake.
     */
    @Test
    fun placeSingleBet() {
        val view = openSportsbook()
        val member = StandIn.store.members.getValue("test001")
        val before = member.venues.getValue("CRTY")
        tap("0.95")
        cart(1).performClick()
        settle(20)
        compose.waitForIdle()
        compose.assertShows(view, "注单", "(1)", "让球 - 阿森纳 -0.5", "0.95", "10~5000")
        assertEquals("0.95", resource("moreorder").last().json.getJSONObject("Request").getJSONArray("orders").getJSONObject(0).optString("ioratio"))

        tap("10~5000")
        tap("5")
        compose.assertShows(view, "最小投注金额：10 CNY")
        val placed = resource("morebetting").size
        tap("下注")
        assertEquals(placed, resource("morebetting").size)

        tap("+100")
        tap("完成")
        tap("下注")
        settle(30)
        compose.waitForIdle()
        compose.assertShows(view, "投注记录", "继续投注")
        assertEquals("105", resource("morebetting").last().json.getJSONObject("Request").getJSONArray("matches").getJSONObject(0).optString("stake"))
        assertTrue(resource("moredelay").isNotEmpty())
        assertEquals("105.00", (before - member.venues.getValue("CRTY")).setScale(2).toPlainString())
        assertEquals("bet", member.sportBets.last().optString("status"))
    }

    /**
     * Odds change: the odds move after the slip is built; with 不接受任何赔率更改 the bet is refused and
     * nothing is taken, with 接受任何赔率 it is placed at the new odds.
     */
    @Test
    fun oddsChangeOnSlip() {
        val view = openSportsbook()
        val member = StandIn.store.members.getValue("test001")
        val before = member.venues.getValue("CRTY")
        val bets = member.sportBets.size
        tap("0.95")
        cart(1).performClick()
        settle(20)
        tap("10~5000")
        tap("+100")
        tap("完成")
        tap("接受任何赔率")
        tap("不接受任何赔率更改")
        // The pick checks the slip again (its list shows when answered); it also re-checks its odds (moreorder) every 9 s of
        // compose time, which clears a refusal's message. So compose time stands still from one such check, answered before
        // the odds move, until the bet's refusal is answered; then it moves a frame at a time until the refusal shows.
        compose.assertShows(view, "让球 - 阿森纳 -0.5")
        compose.mainClock.autoAdvance = false
        val checks = resource("moreorder").size
        compose.mainClock.advanceTimeBy(9_000)
        compose.settleUntil { resource("moreorder").let { it.size > checks && it.all { r -> r.status != 0 } } }
        settle(20)
        synchronized(StandIn.store) { StandIn.store.sportOdds["9001/R/RH"] = java.math.BigDecimal("0.90") }
        val sent = resource("morebetting").size
        compose.onAllNodesWithText("下注")[0].performClick()
        compose.settleUntil { resource("morebetting").let { it.size > sent && it.all { r -> r.status != 0 } } }
        settle(10)
        compose.settleUntil { compose.mainClock.advanceTimeByFrame(); screenTexts(view).contains("赔率已变化，当前赔率0.90") }
        compose.mainClock.autoAdvance = true
        compose.assertShows(view, "赔率已变化，当前赔率0.90")
        assertEquals(before, member.venues.getValue("CRTY"))
        assertEquals(bets, member.sportBets.size)

        tap("不接受任何赔率更改")
        tap("接受任何赔率")
        tap("下注")
        settle(30)
        compose.settleUntil { member.sportBets.size > bets }
        assertEquals("S", resource("morebetting").last().json.getJSONObject("Request").getJSONArray("matches").getJSONObject(0).optString("accept"))
        assertEquals("0.90", member.sportBets.first().optString("odds"))
        assertEquals("100.00", (before - member.venues.getValue("CRTY")).setScale(2).toPlainString())
    }

    /** Parlay: two matches' cells on the slip; 复式投注 checks them together (order), its hint gives the stake limits the check answered. */
    @Test
    fun parlaySlipLimits() {
        val view = openSportsbook()
        tap("今日")
        tap("0.87")
        tap("0.90")
        cart(2).performClick()
        settle(20)
        tap("复式投注")
        compose.assertShows(view, "综合过关  @", "限额:10~5000")
        assertEquals(2, resource("order").last().json.getJSONObject("Request").getJSONArray("lstOrderItem").length())
    }

    /** The 冠军 tab lists the outright leagues; a league shows its market with each candidate's odds. */
    @Test
    fun browseOutrights() {
        val view = openSportsbook()
        tap("冠军")
        settle(20)
        compose.waitForIdle()
        compose.assertShows(view, "2026世界杯冠军")
        tap("2026世界杯冠军")
        settle(10)
        compose.assertShows(view, "2026世界杯 冠军", "巴西", "4.50", "阿根廷", "5.00")
        assertEquals("901", resource("getFSGameData").last().json.getJSONObject("Request").optString("leagueId"))
    }

    /** A notice of the sports marquee opens; 查看全部 lists every notice. */
    @Test
    fun readMarqueeList() {
        val view = openSportsbook()
        tap("体育投注单注最低10元，串关最多15个注单。")
        tap("查看全部")
        settle(10)
        compose.assertShows(view, "赛事公告", "英超第20轮：阿森纳对切尔西，滚球进行中。", "体育投注单注最低10元，串关最多15个注单。")
        assertTrue(resource("getScrollList").isNotEmpty())
    }

    /**
     * A match of the list opens its page: the teams and the score over the play tabs (those with odds), the
     * selected tab's plays with their odds; another tab shows its plays; the title's list opens another match of the league.
     */
    @Test
    fun followMatch() {
        val view = openSportsbook()
        tap("切尔西")
        settle(20)
        compose.waitForIdle()
        var texts = compose.assertShows(view, "阿森纳", "切尔西", "1 - 0", "动画直播", "Main(4)", "HalfField(1)", "Pd(1)", "让球", "阿森纳 -0.5", "0.95", "大小", "大 2.5")
        assertEquals("9001", resource("getGameData").last().json.getJSONObject("Request").optString("gameId"))
        assertTrue(texts.none { it == "1-0" })

        tap("Pd(1)")
        texts = compose.assertShows(view, "波胆", "1-0", "6.50", "2-1")
        assertTrue(texts.none { it == "大小" })

        // The title lists the league's other matches; one tapped opens in its place.
        tap("英格兰超级联赛")
        compose.assertShows(view, "利物浦", "曼城", "VS")
        tap("利物浦")
        settle(20)
        compose.settleUntil { screenTexts(view).none { it == "阿森纳" } }
        assertEquals("9003", resource("getGameData").last().json.getJSONObject("Request").optString("gameId"))
        compose.assertShows(view, "利物浦", "曼城")
        assertTrue(screenTexts(view).none { it == "阿森纳" })
    }

    /**
     * With the network up, opening a match connects to the chat socket, logs the member in and joins the
     * match's room (its matchId from the match detail); the member taps the chat bar, types a message and sends it:
     * the room's list opens in the plays' place and shows it as it comes back.
     */
    @Test
    fun matchRoomChat() {
        app.compose.NetworkStateHolder.state.value = true
        val view = openSportsbook()
        tap("切尔西")
        val frames = { StandIn.requests.filter { it.path == standin.CHAT }.map { it.json } }
        compose.settleUntil { frames().any { it.optInt("msgId") == 10002 } && frames().any { it.optInt("msgId") == 10001 } }
        assertTrue(frames().toString(), frames().any { it.optInt("msgId") == 10001 })
        assertEquals("m9001", frames().last { it.optInt("msgId") == 10002 }.getJSONObject("msgData").optString("rid"))

        val chat = androidx.lifecycle.ViewModelProvider(mainNavHostController.currentBackStackEntry!!)[app.chat.ChatVm::class.java]
        compose.settleUntil { chat.loginUiState is app.util2.PagingResult.Success }
        compose.assertShows(view, "文明发言，有爱聊天", "大小")
        compose.onNode(hasSetTextAction()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("阿森纳加油")
        compose.sendIcon().performClick()
        val texts = compose.assertShows(view, "收起", "测试会员", "阿森纳加油")
        assertEquals("阿森纳加油", frames().last { it.optInt("msgId") == 10003 }.getJSONObject("msgData").optString("msg"))
        assertEquals("", chat.searchText.value)
        // The open list takes the plays' place; folded away (收起), the plays are back.
        assertTrue(texts.none { it == "大小" })
        compose.tapFirst("收起")
        compose.assertShows(view, "大小")
    }

    /** The room's admin mutes the member: the bar says so, typing and the send icon do nothing; unmuted, chatting again (and the barrage shows it). */
    @Test
    fun mutedInRoom() {
        app.compose.NetworkStateHolder.state.value = true
        val view = openSportsbook()
        val chat = compose.enterRoom(view)
        val sent = chatFrames(10003).size
        StandIn.chatMute("test001", true, "广告")
        compose.assertShows(view, "您已被禁言")
        compose.onNode(hasSetTextAction()).performTextInput("有人吗")
        assertEquals("", chat.searchText.value)
        compose.sendIcon().performClick()
        settle(10)
        assertEquals(sent, chatFrames(10003).size)

        StandIn.chatMute("test001", false, "")
        compose.assertShows(view, "文明发言，有爱聊天")
        compose.onNode(hasSetTextAction()).performTextInput("还能说话吗")
        compose.sendIcon().performClick()
        compose.settleUntil { chatFrames(10003).size > sent }
        assertEquals("还能说话吗", chatFrames(10003).last().getJSONObject("msgData").optString("msg"))
        // It also crosses the match header as the barrage (ItemComposables), with the sender's name.
        compose.assertShows(view, "测试会员 还能说话吗")
    }

    /** The room opens on its latest 20 messages; scrolled back to the first, the older page loads before it, then none is left. */
    @Test
    fun historyPaging() {
        app.compose.NetworkStateHolder.state.value = true
        val view = openSportsbook()
        val chat = compose.enterRoom(view)
        compose.onNode(hasSetTextAction()).performClick()
        compose.settleUntil { chat.messages.size == 20 }
        val first = chat.messages.first()
        val list = androidx.compose.ui.test.hasScrollToIndexAction() and androidx.compose.ui.test.hasAnyDescendant(androidx.compose.ui.test.hasText("历史消息", substring = true))
        compose.onNode(list).performScrollToIndex(0)
        compose.settleUntil { chat.messages.size > 20 }
        val history = StandIn.requests.filter { it.path == "/game/api/v1/chat/history" }
        assertEquals(first.id, history.last().json.optString("beginTime"))
        assertEquals("m9001", history.last().json.optString("rid"))
        assertEquals(listOf("历史消息1", "历史消息2"), chat.messages.map { it.content }.filter { it.startsWith("历史消息") }.take(2))

        compose.onNode(list).performScrollToIndex(0)
        compose.assertShows(view, "没有更多数据了", "历史消息1")
    }

    /** The tab 只看晒单 reloads the room with its shared slips only; 所有聊天 brings the chat back. */
    @Test
    fun chatTabs() {
        app.compose.NetworkStateHolder.state.value = true
        synchronized(StandIn.store) {
            StandIn.store.chatHistory.getValue("m9001").add(0, org.json.JSONObject().put("id", "s1").put("senderId", "20009").put("senderName", "fan09")
                .put("nickname", "球迷09").put("senderType", 1).put("type", 1).put("content", "").put("shareOrder", org.json.JSONObject().put("orderNo", "S1")))
        }
        val view = openSportsbook()
        val chat = compose.enterRoom(view)
        compose.onNode(hasSetTextAction()).performClick()
        compose.settleUntil { chat.messages.isNotEmpty() }
        compose.assertShows(view, "所有聊天", "只看晒单", "只看大单", chat.messages.last().content)
        compose.tapFirst("只看晒单")
        compose.assertShows(view, "晒了一单")
        val sent = StandIn.requests.last { it.path == "/game/api/v1/chat/history" }.json
        assertEquals(listOf(2, 0), listOf(sent.optInt("category"), sent.optInt("categoryType")))
        assertEquals(listOf("s1"), chat.messages.map { it.id })

        compose.tapFirst("所有聊天")
        compose.settleUntil { chat.messages.size == 20 }
        assertTrue(chat.messages.none { it.id == "s1" })
    }

    /** A message long-pressed offers the reasons to report it; the one tapped reports that message (the stand-in keeps it). */
    @Test
    fun reportMessage() {
        app.compose.NetworkStateHolder.state.value = true
        val view = openSportsbook()
        val chat = compose.enterRoom(view)
        compose.onNode(hasSetTextAction()).performClick()
        compose.settleUntil { chat.messages.isNotEmpty() }
        val message = chat.messages.last()
        compose.assertShows(view, message.content)
        compose.onAllNodesWithText(message.content)[0].performTouchInput { longClick() }
        // The report sheet (its own dialog window): title, the stand-in's reasons, the notice.
        val sheet = listOf("举报消息", "广告推广", "经核实有不当言论或广告行为将会被禁言或永久封号")
        compose.settleUntil { sheet.all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        sheet.forEach { compose.onNodeWithText(it).assertExists() }
        compose.tapFirst("广告推广")
        compose.settleUntil { StandIn.store.chatReports.isNotEmpty() && compose.onAllNodesWithText("举报消息").fetchSemanticsNodes().isEmpty() }
        val report = StandIn.store.chatReports.last()
        assertEquals(listOf("test001", message.id, "广告推广"), listOf(report.optString("account"), report.optString("msgId"), report.optString("reason")))
        assertTrue(compose.onAllNodesWithText("举报消息").fetchSemanticsNodes().isEmpty())
    }
}

/** The match page's streams (their own class: the playing page keeps later tests' screens from settling). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class MatchStreamsTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /** The first view of [type] under [v] (the match page's player view, its animation's web view). */
    private fun <T : Any> viewOf(v: android.view.View, type: Class<T>): T? = when {
        type.isInstance(v) -> type.cast(v)
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { viewOf(v.getChildAt(it), type) }
        else -> null
    }

    /** Lets the page load and recompose with the compose clock held still (the player asks for a frame every frame), until [done]. */
    private fun untilShown(n: Int = 100, done: () -> Boolean = { false }) {
        for (i in 0 until n) { if (done()) return; settle(1); compose.mainClock.advanceTimeByFrame() }
    }

    /** This test's screen's nodes (merged, in tree order). */
    private fun nodes(view: android.view.View): List<androidx.compose.ui.semantics.SemanticsNode> {
        fun all(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(viewOf(view, androidx.compose.ui.platform.ViewRootForTest::class.java)!!.semanticsOwner.rootSemanticsNode)
    }

    /** Clicks by its click action, as accessibility would (the clock held still, a touch would not end). */
    private fun click(text: String) = compose.onNodeWithText(text).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)

    /**
     * The match page's live streams and score predictions. On a favourite match (the page shows its
     * 视频直播 badge for those, GameCardBadges), 视频直播 fetches the match's video address
     * (getVideoURL by its TV key) and the page's player plays it under the teams; over it, the important-info
     * button opens the score predictions in a dialog: per outcome its probability (from the match's 独赢 odds)
     * and the scores the members gave (chat/scorePredictionList for the match's room, types 1-3).
     */
    @Test
    fun matchPredictions() {
        synchronized(StandIn.store) { StandIn.store.members.getValue("test001").sportFavourites += "9001" }
        val view = compose.openSportsbook()
        compose.tapFirst("切尔西")
        compose.assertShows(view, "视频直播")
        compose.mainClock.autoAdvance = false
        click("视频直播")
        untilShown(3)
        // The stream's icon row (video, animation, important info, sound, ...), read before it hides after 4 s.
        val images = nodes(view).filter {
            it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Image && it.boundsInRoot.width > 0 &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config
        }
        val row = images.filter { kotlin.math.abs(it.boundsInRoot.center.y - images.first().boundsInRoot.center.y) < 3 }.sortedBy { it.boundsInRoot.left }
        row[2].config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        untilShown { compose.onAllNodesWithText("0-1  3人").fetchSemanticsNodes().isNotEmpty() }
        val asked = StandIn.requests.filter { it.path == "/game/api/v1/chat/scorePredictionList" }.takeLast(3)
        assertEquals(listOf(1, 2, 3), asked.map { it.json.getInt("type") })
        assertTrue(asked.all { it.json.getString("roomId") == "CRTY_9001" })
        for (text in listOf("比分预测", "56.96%", "24.94%", "18.09%", "1-0  12人", "2-1  9人", "1-1  7人", "0-1  3人", "免费预测"))
            assertTrue(text, compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty())

        untilShown { viewOf(view, com.google.android.exoplayer2.ui.PlayerView::class.java) != null }
        assertEquals("tv9001", resource("getVideoURL").last().json.getJSONObject("Request").optString("gameKey"))
        val player = viewOf(view, com.google.android.exoplayer2.ui.PlayerView::class.java)!!.player!!
        assertEquals("${StandIn.url}/live/video/tv9001.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}

/** Sharing a bet slip (its own class: the records' paging list shows in a JVM's first activity only). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
class MatchRoomShareTest {
    companion object {
        @BeforeClass @JvmStatic fun before() { StartApp.member = "test001" }
    }

    @get:Rule val compose = createEmptyComposeRule()

    /** 晒单 opens the member's open bets; the one tapped is shared into the room and shows there as the slip's card. */
    @Test
    fun shareBetSlip() {
        app.compose.NetworkStateHolder.state.value = true
        val view = compose.openSportsbook()
        synchronized(StandIn.store) {
            StandIn.store.members.getValue("test001").sportBets.add(org.json.JSONObject().put("type", "single").put("gameId", "9001")
                .put("league", "英格兰超级联赛").put("teamH", "阿森纳").put("teamC", "切尔西").put("wtype", "R").put("play", "让球")
                .put("option", "阿森纳 -0.5").put("odds", "0.95").put("stake", "50.00").put("orderNo", "S77001").put("status", "bet")
                .put("settled", false).put("createTime", "2026-12-15 10:00:00"))
        }
        compose.enterRoom(view)
        compose.tapFirst("晒单")
        compose.assertShows(view, "阿森纳 -0.5")
        compose.tapFirst("阿森纳 -0.5")
        compose.settleUntil { chatFrames(10010).isNotEmpty() }
        assertEquals("S77001", chatFrames(10010).last().getJSONObject("msgData").optString("msg"))
        compose.onNode(hasSetTextAction()).performClick()
        compose.assertShows(view, "收起", "晒了一单")
        // The slip's card: its title, stake, open state and its leg (teams, sport and market, option at its odds).
        compose.assertShows(view, "单关", "50.00元", "未结算", "阿森纳 vs 切尔西", "[足球]", "让球", "阿森纳 -0.5", " @0.95", "跟单")
    }
}

private fun resource(method: String) = StandIn.requests.filter { it.path == "/game/api/v1/venue/resource" && it.json.optString("Method") == method }

private fun ComposeTestRule.tapFirst(text: String) {
    onAllNodesWithText(text)[0].performClick()
    settle(10)
    waitForIdle()
}

/** The match page of 切尔西 with its room joined and the member logged in to the chat; its ChatVm. */
private fun ComposeTestRule.enterRoom(view: android.view.View): app.chat.ChatVm {
    tapFirst("切尔西")
    settleUntil { chatFrames(10002).isNotEmpty() }
    val chat = androidx.lifecycle.ViewModelProvider(mainNavHostController.currentBackStackEntry!!)[app.chat.ChatVm::class.java]
    settleUntil { chat.loginUiState is app.util2.PagingResult.Success }
    assertShows(view, "文明发言，有爱聊天")
    return chat
}

private fun chatFrames(msgId: Int) = StandIn.requests.filter { it.path == standin.CHAT && it.json.optInt("msgId") == msgId }.map { it.json }

/** The chat bar's send icon: the first clickable right of its text field. */
private fun ComposeTestRule.sendIcon(): androidx.compose.ui.test.SemanticsNodeInteraction {
    val field = onNode(hasSetTextAction()).fetchSemanticsNode().boundsInRoot
    val icons = onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .filter { it.boundsInRoot.left >= field.right && it.boundsInRoot.center.y in field.top..field.bottom }
    return onNode(SemanticsMatcher("send icon") { it.id == icons.minBy { n -> n.boundsInRoot.left }.id })
}


/**
 * Opens the sportsbook as the CRTY launch does (lannefen/LanneFenVm.doAfterLanneFenApi: the launch,
 * then the ball types), then its home route.
 */
/** The activity [openSportsbook] started last. */
private var sportActivity: org.robolectric.android.controller.ActivityController<MainActivity>? = null

internal fun ComposeTestRule.openSportsbook(): android.view.View {
    // Each test bets from the member's seeded CRTY balance.
    synchronized(StandIn.store) { StandIn.store.members.getValue("test001").venues["CRTY"] = java.math.BigDecimal("200.00") }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { sportActivity = it }.get()
    settle()
    runBlocking {
        SportSettings.venueLaunch = GameApi.lanneFenApp(VenueLaunchParam(enName = "CRTY", gameCode = "")).getOrThrow()
        DateUtils.zoneId = "CRTY"
        if (SportHomeVm.ballTypeCache.isEmpty()) SportHomeVm.ballTypeCache.addAll(fetchLeaguesCount(GetLeaguesCountParam("")).getOrThrow())
    }
    activity.runOnUiThread { Route.SportHomeRoute.navigate(mainNavHostController) }
    settle(30)
    waitForIdle()
    // The live list loads late on a busy machine.
    assertShows(activity.window.decorView, "切尔西")
    return activity.window.decorView
}
