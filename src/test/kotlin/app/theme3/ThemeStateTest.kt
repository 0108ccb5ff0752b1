/*
 * Checks that ApplyStatusBarStyle follows the shared ThemeState.darkTheme flag. It composes a text
 * inside the wrapper, then flips the flag and idles the main looper so composition and window
 * updates run. After each step, it checks ThemeState.colorScheme by identity against site's light
 * or dark scheme, and reads the status-bar appearance through WindowCompat.
 */
package app.theme3

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.core.view.WindowCompat
import com.dravitro.api.site
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's theme wrapper: switching ThemeState.darkTheme swaps the scheme and the system bars. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeStateTest {
    @Test
    fun schemeAndSystemBarsFollowDarkTheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val window = activity.window
        // Set before setContent so the first composition takes the light path; a value left over
        // from an earlier test in the same JVM would otherwise decide the first frame.
        ThemeState.darkTheme = false
        activity.setContent { ApplyStatusBarStyle { Text("主题") } }
        shadowOf(Looper.getMainLooper()).idle()

        val light = site.colorSchemes.light
        assertSame(light, ThemeState.colorScheme)
        assertTrue(WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars)

        ThemeState.darkTheme = true
        // There is no new setContent here: idling alone has to carry the flag change through,
        // which shows the wrapper observes the state rather than reading it once.
        shadowOf(Looper.getMainLooper()).idle()

        val dark = site.colorSchemes.dark
        assertSame(dark, ThemeState.colorScheme)
        assertFalse(WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars)
        // The two schemes differ where the guide reads them
        assertTrue(light.tryNowColors.indicatorSelectedColor != dark.tryNowColors.indicatorSelectedColor)
    }
}
