package com.dravitro

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dravitro.api.moshi
import com.dravitro.api.site
import com.dravitro.bean.Site
import java.io.File
import standin.StandIn

/**
 * The app as the start runs it: before MyApp.onCreate merges the stored site setting, this stores
 * one (AppPrefs.siteString, key "site8") whose domains all point at [serverUrl], the backend
 * stand-in (stubs/server/standin) on this machine, with the stand-in's protocol key and IV.
 */
open class StartApp : MyApp() {
    override fun onCreate() {
        val serverUrl = serverUrl
        val stored = site.copy(
            reportDomain = mutableListOf(serverUrl), mainDomain = mutableListOf(serverUrl),
            chatDomain = mutableListOf(serverUrl), h5Domain = mutableListOf(serverUrl),
            httpEncryptKey = StandIn.KEY, httpEncryptIv = StandIn.IV,
        ).apply { pendingKey = serverUrl; pendingUrl = serverUrl; pendingTag = serverUrl; pendingNote = serverUrl }
        val prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE).edit()
            .putString("site8", moshi.adapter(Site::class.java).toJson(stored(stored)))
        if (guideDone || member != null) prefs.putInt("guideVersion", site.guideVersion)
        member?.let { StandIn.store.members.getValue(it) }?.let {
            prefs.putString("token", StandIn.store.issueToken(it)).putString("memberInfo", it.info().toString())
        }
        prefs.commit()
        // A test that failed before its own clean-up leaves Koin started: the next start begins anew.
        org.koin.core.context.stopKoin()
        super.onCreate()
    }

    /** The stored site as a test wants it (domain tests put failing domains in its lists). */
    open fun stored(site: Site): Site = site

    companion object {
        /** Whether the first-run guide was shown on an earlier start. */
        var guideDone = false

        /** The stand-in member whose session the app finds stored, as after an earlier login. */
        var member: String? = null

        /** The server's address: the backend stand-in (started once per test JVM on first read) unless a test sets another. */
        var serverUrl: String = ""
            get() = field.ifEmpty { StandIn.url }
    }
}

/**
 * Lets the main looper and the image loads that run off it finish. Each round also hands compose the state changes
 * made outside it, as the app's own snapshot manager does on a device (under Robolectric it stops after a JVM's first test).
 */
fun settle(rounds: Int = 20) = repeat(rounds) {
    androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    Thread.sleep(50)
}

/**
 * Settles the main looper, then lets compose recompose (its frames run only under the rule), until [done]
 * holds, for at most a minute (a busy machine answers late).
 */
fun ComposeTestRule.settleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < end) {
        settle(2)
        waitForIdle()
    }
}

/** Asserts that the screen under [root] shows all of [texts], waiting for them; returns what it shows. */
fun ComposeTestRule.assertShows(root: View, vararg texts: String): List<String> {
    settleUntil { screenTexts(root).containsAll(texts.toList()) }
    return screenTexts(root).also { org.junit.Assert.assertTrue(it.toString(), it.containsAll(texts.toList())) }
}

/** Every text the compose hierarchy under [root] shows, in tree order. */
fun screenTexts(root: View): List<String> {
    fun composeRoots(v: View): List<ViewRootForTest> = when {
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }
    return composeRoots(root).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Draws [view] into a PNG file. */
fun screenshot(view: View, file: File) {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    // Robolectric draws nothing by itself: the first draw starts the image loader's cross-fades.
    view.draw(Canvas(bitmap))
    Thread.sleep(300)
    settle(2)
    view.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Starts MainActivity as the start does, then opens [route] through the app's navigator; the window's view. */
fun startAt(route: app.ui.route.Route): View {
    val activity = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle()
    activity.runOnUiThread { route.navigate(app.ui.route.mainNavHostController) }
    settle(30)
    return activity.window.decorView
}

/** The activity the last [start] created: for its teardown and for the screen a failed wait shows. */
var started: org.robolectric.android.controller.ActivityController<MainActivity>? = null

/** Starts MainActivity as the start does and lets it run until the screen shows [text] (the home's tab bar). */
fun ComposeTestRule.start(text: String = "首页"): MainActivity {
    started = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
    waitForText(text)
    settle()
    return started!!.get()
}

/**
 * Lets the app run until [condition] holds (up to [millis]): the main looper, and the compose clock
 * a frame at a time when a test holds it still. Fails with the texts on screen.
 */
fun ComposeTestRule.waitFor(millis: Long = 60_000, condition: () -> Boolean) = try {
    waitUntil(millis) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        if (!mainClock.autoAdvance) mainClock.advanceTimeByFrame()
        condition()
    }
} catch (e: ComposeTimeoutException) {
    throw AssertionError("not shown; the screen: " + started?.get()?.window?.decorView?.let { screenTexts(it) }, e)
}

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitFor { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

/** A tap 600 ms after the last (the app's clicks ignore a tap within 500 ms, wall clock); then the app runs on a while. */
fun ComposeTestRule.tap(node: SemanticsNodeInteraction, click: (SemanticsNodeInteraction) -> Unit = { it.performClick() }) {
    Thread.sleep(600)
    click(node)
    if (!mainClock.autoAdvance) mainClock.advanceTimeBy(600)
    settle(20)
    waitForIdle()
}

fun ComposeTestRule.tap(text: String, substring: Boolean = false) = tap(onNodeWithText(text, substring = substring))
