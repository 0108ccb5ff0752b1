/*
 * Composes GuideView inside ApplyStatusBarStyle on a plain ComponentActivity with native graphics,
 * so real pixels are drawn. It renders the decor view in light and dark and requires the two
 * bitmaps to differ. It then swipes to the last page and taps 立即体验, which must set guideShown and
 * store site.guideVersion.
 */
package app.ui.preview

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import app.prefs.IntEntry
import app.theme3.ApplyStatusBarStyle
import app.theme3.ThemeState
import app.userdata.AppPrefs
import app.userdata.guideShown
import com.dravitro.api.site
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The first-run guide draws in both themes, pages to its start button, and the button ends the guide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuideViewThemeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Draws the decor view at its laid-out size into a new ARGB bitmap. The activity must be set
     * up first, because Bitmap.createBitmap rejects a zero width or height.
     */
    private fun draw(activity: ComponentActivity): Bitmap {
        val view = activity.window.decorView
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun guideDrawsInBothThemesAndEnds() {
        // AppPrefs needs a context before the guide reads or writes its preference; this config
        // starts no app class that would set it.
        AppPrefs.app = ApplicationProvider.getApplicationContext()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ThemeState.darkTheme = false
        activity.setContent { ApplyStatusBarStyle { GuideView() } }
        rule.waitForIdle()
        val light = draw(activity)
        // Only the flag changes; waitForIdle lets the wrapper recompose with the dark scheme
        // before the second draw.
        ThemeState.darkTheme = true
        rule.waitForIdle()
        assertFalse(light.sameAs(draw(activity)))

        // Three swipes from the first page reach the page with 立即体验; guideShown must stay false
        // until that button is tapped.
        repeat(3) { rule.onRoot().performTouchInput { swipeLeft() } }
        assertFalse(guideShown.value)
        rule.onNodeWithText("立即体验").performClick()
        rule.waitForIdle()
        assertTrue(guideShown.value)
        assertEquals(site.guideVersion, (AppPrefs.store().cache["guideVersion"] as IntEntry).value)
    }
}
