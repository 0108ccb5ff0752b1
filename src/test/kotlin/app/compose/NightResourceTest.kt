/*
 * Renders two drawable ids through resolveNightResource inside an activity's compose content, and
 * checks the id returned before and after ThemeState.darkTheme flips.
 */
package app.compose

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.compose.ComposeHelpers.resolveNightResource
import app.theme3.ThemeState
import com.mgty.eqzd.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Images follow the theme: the dark theme takes a drawable's `_night` variant where one exists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NightResourceTest {
    @Test
    fun darkThemeTakesTheNightVariantWhereOneExists() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var withNight: Any? = null
        var withoutNight: Any? = null
        ThemeState.darkTheme = false
        activity.setContent {
            // The captured vars are reassigned on every composition, so they hold the latest
            // result after each recomposition.
            withNight = R.mipmap.icon_checkin.resolveNightResource()
            withoutNight = R.mipmap.bg_login.resolveNightResource()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.mipmap.icon_checkin, withNight)

        ThemeState.darkTheme = true
        // Idling the main looper lets the recomposition caused by the theme change run before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.mipmap.icon_checkin_night, withNight)
        // bg_login has no night variant, so its id comes back unchanged under the dark theme.
        assertEquals(R.mipmap.bg_login, withoutNight)
    }
}
