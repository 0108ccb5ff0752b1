/*
 * Starts MainActivity under StartApp, and this class sets neither guideDone nor member, so with
 * their defaults no guideVersion or session is stored and the first-run guide should show. The
 * test prints the screen texts and writes target/start.png for inspection. It then checks that the
 * guide has not been marked shown, that no SDK failure toast appeared, and that the guide's pager
 * starts at its first page.
 */
package com.dravitro

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.userdata.guideShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The start: MyApp, MainActivity and the nav graph's home route show the first-run guide; the SDKs start quietly. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun freshInstallShowsTheGuidesFirstPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val decor = activity.window.decorView
        println("screen texts: " + screenTexts(decor))
        screenshot(decor, File("target/start.png"))

        assertFalse(guideShown.value)
        // UMConfigure.init finds the asms library (com.umeng.umzid) and shows no failure toast.
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"))
        fun pagers(n: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null }) +
                n.children.flatMap { pagers(it) }
        // Walks the view tree breadth-first, one level per sequence step, stopping at the first
        // empty level, and takes the first ViewRootForTest, the compose host whose semantics tree
        // holds the pager.
        val root = generateSequence(listOf(decor)) { vs -> vs.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() } }
            .takeWhile { it.isNotEmpty() }.flatten().filterIsInstance<ViewRootForTest>().first()
        // single() fails on zero or on several horizontally scrollable nodes, so another
        // scrollable row on this screen would break the check.
        val pager = pagers(root.semanticsOwner.unmergedRootSemanticsNode).single()
        val range = pager.config[SemanticsProperties.HorizontalScrollAxisRange]
        // A value of 0 means the pager is on its first page; a maxValue above 0 means there are
        // later pages to swipe to.
        assertEquals(0f, range.value(), 0f)
        assertTrue(range.maxValue() > 0f)
    }
}
