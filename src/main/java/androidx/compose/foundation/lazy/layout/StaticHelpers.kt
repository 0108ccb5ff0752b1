/*
 * Gathers unrelated static helpers: packing two floats, or a float and a flag, into one Long;
 * scaling such packed sizes; character and radix checks; closing a stream quietly; a network call
 * wrapped in Result; thin wrappers over Compose and navigation builders; and two composables.
 * times reads the high 32 bits as x and the low 32 bits as y, so it depends on the layout
 * ScaleFactor produces.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

import app.sport.api.VenueResource
import app.ui.AppScaffold

import com.dravitro.api.appConfig

import java.io.Closeable
import java.io.IOException

import kotlin.reflect.KProperty

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

import withdraw.WithdrawPages
import withdraw.WithdrawTopBar

object StaticHelpers {
    @JvmStatic
    fun ScaleFactor(scaleX: Float, scaleY: Float): Long {
        val floatToIntBits = scaleX.toRawBits().toLong()
        val floatToIntBits2 = scaleY.toRawBits().toLong()
        return floatToIntBits shl 32 or (floatToIntBits2 and 4294967295L)
    }

    // Withdrawal screen with one tab for the central wallet and one for the crypto wallet.
    @JvmStatic
    @Composable
    fun WithdrawScreen(navigator: NavController) {
            val focusManager: FocusManager = LocalFocusManager.current
            // The page count is fixed: the central wallet and the crypto wallet.
            val pagerState = rememberPagerState(0) { 2 }
            val scope: CoroutineScope = rememberCoroutineScope()
            // Reading currentPage here makes this composable recompose when the page changes, and
            // it passes the page on to the content.
            val currentPage = pagerState.currentPage
            val tabTitles = listOf(
                "\u4e2d\u5fc3\u94b1\u5305\u53d6\u6b3e",
                if (appConfig.cryptoWallet) "\u865a\u62df\u5e01\u94b1\u5305\u53d6\u6b3e" else "\u865a\u62df\u5e01\u53d6\u6b3e"
            )
            AppScaffold(
                topBar = { WithdrawTopBar(pagerState, navigator) },
                content = { WithdrawPages(pagerState, currentPage, tabTitles, focusManager, scope, navigator, it) }
            )
    }

    // Packs the float bits into the high half and the flag into the low half.
    @JvmStatic
    fun packFloatAndFlag(value: Float, flag: Boolean): Long {
        // The 1L mask does nothing, so the flag lands only in bit 0. For example,
        // packFloatAndFlag(1f, true) = 0x3F80000000000001.
        return (if (flag) 1L else 0L) and 4294967295L or (value.toBits().toLong() shl 32)
    }

    /**
     * Saved state is scoped to key rather than index, so it follows the item when items move.
     * saveableStateHolder must be a SaveableStateHolder, or the cast throws.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun SkippableItem(
        itemProvider: LazyLayoutItemProvider,
        saveableStateHolder: Any?,
        index: Int,
        key: Any,
    ) {
            (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(
                key,
            ) { itemProvider.Item(index, key) }
    }

    @JvmStatic
    fun checkRadix(radix: Int) {
        // Accepts 2 through 36 inclusive, which is ten digits plus 26 letters; 1 and 37 both
        // throw.
        if (2 > radix || radix >= 37) {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }
    }

    // Closes the stream and ignores I/O errors.
    @JvmStatic
    fun closeQuietly(stream: Closeable?) {
        // A null stream is ignored. Only IOException is swallowed, so any other exception from
        // close still propagates.
        if (stream != null) {
            try {
                stream.close()
            } catch (e: IOException) {
            }
        }
    }

    @JvmStatic
    fun equals(c: Char, other: Char, ignoreCase: Boolean): Boolean {
        if (c == other) {
            return true
        }
        if (!ignoreCase) {
            return false
        }
        // Upper-casing both characters and then lower-casing those results also matches characters
        // whose upper-case forms differ but share a lower-case form.
        val upper = Character.toUpperCase(c)
        val otherUpper = Character.toUpperCase(other)
        return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
    }

    // Requests the finished game list from the venue resource endpoint.
    @JvmStatic
    suspend fun loadOverGameList(): Result<Any?> {
        // Any failure of the call becomes a failed Result instead of being thrown.
        return runCatching { VenueResource.games("getOverGameList", JSONObject()) }
    }

    @JvmStatic
    fun getDelegateValue(value: () -> Any?, property: KProperty<*>): Any? {
        return value.invoke()
    }

    @JvmStatic
    fun isWhitespace(c: Char): Boolean {
        // Also true for Unicode space separators such as the no-break space, which
        // Character.isWhitespace rejects.
        return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }

    @JvmStatic
    fun mutableIntStateOf(value: Int): MutableIntState {
        return androidx.compose.runtime.mutableIntStateOf(value)
    }

    @JvmStatic
    fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
        // A popUpTo route takes precedence over an id; the library builds the options.
        return androidx.navigation.navOptions(optionsBuilder)
    }

    @JvmStatic
    fun rotate(modifier: Modifier, value: Float): Modifier {
        // A zero angle returns the same modifier without adding a graphics layer.
        return if (value != 0.0f) {
            modifier.graphicsLayer(rotationZ = value)
        } else {
            modifier
        }
    }

    @JvmStatic
    fun times(size: Long, scaleFactor: Long): Long {
        // Width is taken from the high half and height from the low half, matching ScaleFactor's
        // layout.
        val width = Float.fromBits((size shr 32).toInt())
        val unspecified = ScaleFactor(Float.NaN, Float.NaN)
        // The unspecified factor is the packed NaN pair, and the Long bits are compared because
        // NaN floats never compare equal; error throws IllegalStateException.
        if (scaleFactor == unspecified) {
            error("ScaleFactor is unspecified")
            throw NullPointerException()
        }
        // For example, a size of (10f, 20f) times a factor of (2f, 0.5f) gives a packed (20f,
        // 10f).
        val scaledWidth = Float.fromBits((scaleFactor shr 32).toInt()) * width
        val height = Float.fromBits(size.toInt())
        if (scaleFactor == unspecified) {
            error("ScaleFactor is unspecified")
            throw NullPointerException()
        }
        return ScaleFactor(scaledWidth, Float.fromBits((scaleFactor and 4294967295L).toInt()) * height)
    }
}
