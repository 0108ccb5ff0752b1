/*
 * Calls ErrorViews' toast helpers and reads the results back through ShadowToast. Three showToast
 * calls are made before the main looper is idled, and the expected result is a single toast with
 * the second message: the burst collapses to its last non-empty text and the empty call adds
 * nothing. An ApiException then shows its message text.
 */
package app.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.common.ApiException
import app.userdata.AppPrefs
import app.venue.VenueHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Toasts: a burst shows only its last message, an empty one shows nothing, errors show their text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorViewsTest {
    @Test
    fun toastShowsTheLatestMessage() {
        // The config uses the plain Application, not StartApp, so nothing fills these holders at
        // start; the test sets them before any toast call.
        VenueHolder.app = ApplicationProvider.getApplicationContext()
        AppPrefs.app = VenueHolder.app

        ErrorViews.showToast("验证码已发送，请注意查收")
        ErrorViews.showToast("认证成功")
        ErrorViews.showToast("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())

        ErrorViews.showErrorToast(ApiException(1001, "余额不足"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
    }
}
