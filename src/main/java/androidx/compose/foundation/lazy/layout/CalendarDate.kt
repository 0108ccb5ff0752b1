package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager

import check.Preconditions

import com.squareup.moshi.Moshi
import com.dravitro.api.apiBaseUrl
import com.dravitro.api.appConfig
import com.dravitro.bean.VenueLaunch
import com.dravitro.business.sport.api.cr.GetOverGameListParam

import config.Environments

import constants.CrConstants

import geometry.SizeValues

import holder.ScopeHolders

import java.io.IOException

import kotlin.reflect.KProperty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import lambda.ComposableLambdas

import layout.ScaleFactorValues

import lazyvalue.LazyValue

import log.Logger

import nav.AppNavigator

import net.Endpoint

import org.json.JSONObject

import packing.SizePacking

import pager.PagerStates

import request.RequestCodec

import runtime.CompositionScopes
import runtime.ScopeHolder

import saveable.StateHolder

import scaffold.ScreenScaffold

import security.SecurityFlags

import stream.CloseableStream

import tabs.TabCountProvider

import venue.CrVenue
import venue.VenueResourceCall

import withdraw.WithdrawPages
import withdraw.WithdrawTopBar

object e0_2 {
    @JvmStatic
    fun ScaleFactor(scaleX: Float, scaleY: Float): Long {
        // The raw bits are taken so that NaN payloads and the sign survive packing.
        val floatToIntBits = scaleX.toRawBits().toLong()
        val floatToIntBits2 = scaleY.toRawBits().toLong()
        // scaleX fills the high 32 bits and scaleY the low 32. The mask stops a negative scaleY,
        // whose sign-extended bits would be all ones, from overwriting the high half. For example,
        // ScaleFactor(1f, 1f) = 0x3F8000003F800000.
        return floatToIntBits shl 32 or (floatToIntBits2 and 4294967295L)
    }

    // Withdrawal screen with one tab for the central wallet and one for the crypto wallet.
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun b(navigator: AppNavigator, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-1918049521)
        // Bits 0-2 describe navigator: 4 means it changed and 2 means it is the same instance as
        // last time.
        val dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changedInstance(navigator)) 4 else 2) or changed
        } else {
            changed
        }
        // The body is skipped only when navigator is unchanged and the composer allows skipping.
        if ((dirty and 3) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            restartComposer.startDefaults()
            // Bit 1 is set by the restart lambda below. With valid defaults that pass skips the
            // defaults block.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
            }
            restartComposer.endDefaults()
            val focusManager: FocusManager = restartComposer.consume(LocalFocusManager)
            restartComposer.startReplaceGroup(-574050710)
            var pageCount = restartComposer.rememberedValue()
            val empty = Composer.Empty
            // The provider is created only on first composition, so the pager keeps the same
            // instance across recompositions.
            if (pageCount === empty) {
                pageCount = TabCountProvider(1)
                restartComposer.updateRememberedValue(pageCount)
            }
            restartComposer.endReplaceGroup()
            val pagerState = PagerStates.remember(0, pageCount as Function0<*>, restartComposer, 384, 3)
            val rememberedScope = restartComposer.rememberedValue()
            val holder = if (rememberedScope === empty) {
                ScopeHolders.create(CompositionScopes.create(restartComposer), restartComposer)
            } else {
                rememberedScope
            }
            val scope: CoroutineScope = (holder as ScopeHolder).scope
            val currentPage = pagerState.currentPage()
            // There are always two titles, and the second one switches on appConfig.cryptoWallet.
            val tabTitles = listOf(
                "\u4e2d\u5fc3\u94b1\u5305\u53d6\u6b3e",
                if (appConfig.cryptoWallet) "\u865a\u62df\u5e01\u94b1\u5305\u53d6\u6b3e" else "\u865a\u62df\u5e01\u53d6\u6b3e"
            )
            ScreenScaffold.render(
                null,
                ComposableLambdas.create(-2139879774, restartComposer, WithdrawTopBar(pagerState, navigator)),
                null,
                null,
                null,
                0,
                null,
                ComposableLambdas.create(
                    -362095687,
                    restartComposer,
                    WithdrawPages(pagerState, currentPage, tabTitles, focusManager, scope, navigator)
                ),
                restartComposer,
                12582960,
                125
            )
        }
        // The group recomposes by calling b again with the same navigator and bit 1 forced on.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            b(navigator, nextComposer, updateChangedFlags(changed or 1))
        }
    }

    // Packs the float bits into the high half and the flag into the low half.
    @JvmStatic
    fun c(value: Float, flag: Boolean): Long {
        // The 1L mask does nothing, so the flag lands only in bit 0. For example, c(1f, true) =
        // 0x3F80000000000001.
        return (if (flag) 1L else 0L) and 4294967295L or (value.toBits().toLong() shl 32)
    }

    @JvmStatic
    fun SkippableItem(
        itemProvider: f0_2,
        saveableStateHolder: Any?,
        index: Int,
        key: Any?,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(1439843069)
        // Each parameter has a 3-bit slot: itemProvider uses bits 0-2, saveableStateHolder 3-5,
        // index 6-8 and key 9-11.
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changed(itemProvider)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(saveableStateHolder)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changed(index)) 256 else 128)
        }
        val keyDirty = if ((changed and 0xc00) == 0) {
            dirty or (if (restartComposer.changed(key)) 2048 else 1024)
        } else {
            dirty
        }
        // 0x493 selects bit 0 plus the low bit of each slot. 1170 means all four slots report
        // "same" and no forced restart, and only then is the item skipped.
        if ((keyDirty and 0x493) == 1170 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            (saveableStateHolder as StateHolder).provide(
                key,
                ComposableLambdas.create(980966366, restartComposer, c0_2(index, itemProvider, key)),
                restartComposer,
                48
            )
        }
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            SkippableItem(itemProvider, saveableStateHolder, index, key, nextComposer, updateChangedFlags(changed or 1))
        }
    }

    @JvmStatic
    fun checkRadix(radix: Int) {
        // Radices 2 through 36 inclusive are accepted, and anything else throws.
        if (2 > radix || radix >= 37) {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }
    }

    // Closes the stream and ignores I/O errors.
    @JvmStatic
    fun f(stream: CloseableStream?) {
        // A null stream does nothing. Only IOException from close is swallowed, so other
        // exceptions still propagate.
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
        val upper = Character.toUpperCase(c)
        val otherUpper = Character.toUpperCase(other)
        // The lowercase comparison catches characters whose uppercase forms differ but which share
        // a lowercase form.
        return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
    }

    // Requests the finished game list from the venue resource endpoint.
    @JvmStatic
    suspend fun h(): Result<Any?> {
        val param = GetOverGameListParam()
        // Any exception from serializing, encoding or the call becomes a failed Result instead of
        // being thrown.
        return runCatching {
            val s = Moshi.Builder().build().adapter(GetOverGameListParam::class.java).toJson(param)
            val request = JSONObject()
            val body = JSONObject(s)
            body.put("timestamp", System.currentTimeMillis().toString())
            val launch: VenueLaunch? = CrVenue.launch()
            // A missing launch yields an empty token, which is still sent.
            val token = launch?.token ?: ""
            body.put("token", token)
            body.put("langx", CrVenue.language)
            request.put("Request", body)
            request.put("Method", "getOverGameList")
            request.put("enName", CrConstants.enName)
            val s1 = request.toString()
            // the session token is kept out of the log output
            val loggedRequest = if (token.isEmpty()) s1 else s1.replace(token, "***")
            Logger.tag("test")
            Logger.debug("cr\u53c2\u6570 :" + loggedRequest)
            val environment = Environments.current
            val encrypt = SecurityFlags.encrypt
            Logger.tag("test")
            Logger.debug("api=/game/api/v1/venue/resource  jsString=" + loggedRequest + " domain=" + appConfig.domain)
            // The third argument is true only in the primary environment.
            val url = RequestCodec.buildUrl("/game/api/v1/venue/resource", encrypt, environment == Environments.primary)
            val endpoint = Endpoint.of(apiBaseUrl())
            // An empty body is never encoded. The logged text above is always the plain form.
            val payload = if (s1.length > 0 && encrypt) RequestCodec.encode(s1) else s1
            // The request runs on the IO dispatcher, so the caller's thread is never blocked.
            withContext(Dispatchers.IO, VenueResourceCall(endpoint, environment, url, payload, null))
        }
    }

    @JvmStatic
    fun i(value: LazyValue, property: KProperty<*>): Any? {
        // This is a delegate getter: the property is ignored and every read invokes the value
        // again.
        return value.invoke()
    }

    @JvmStatic
    fun isWhitespace(c: Char): Boolean {
        // isSpaceChar adds Unicode space separators such as U+00A0, which Character.isWhitespace
        // rejects.
        return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }

    @JvmStatic
    fun mutableIntStateOf(value: Int): ParcelableSnapshotMutableIntState {
        return ParcelableSnapshotMutableIntState(value)
    }

    @JvmStatic
    fun navOptions(optionsBuilder: (androidx.navigation.m_2) -> Unit): androidx.navigation.l_2 {
        val builder = androidx.navigation.m_2()
        optionsBuilder.invoke(builder)
        val singleTop = builder.b
        val navBuilder = builder.a
        val restoreState = builder.c
        val popUpToRoute = builder.e
        // A popUpTo route takes precedence over an id. When a route is used, the id becomes -1.
        if (popUpToRoute != null) {
            val inclusive = builder.f
            val saveState = builder.g
            navBuilder.b = popUpToRoute
            navBuilder.a = -1
            navBuilder.c = inclusive
            navBuilder.d = saveState
        } else {
            val popUpToId = builder.d
            val inclusive = builder.f
            val saveState = builder.g
            navBuilder.a = popUpToId
            navBuilder.b = null
            navBuilder.c = inclusive
            navBuilder.d = saveState
        }
        val route = navBuilder.b
        val options: androidx.navigation.l_2
        // When a route is present, the value derived from it replaces the id, and the route is
        // stored on the result.
        if (route != null) {
            val inclusive = navBuilder.c
            val saveState = navBuilder.d
            val enterAnim = navBuilder.e
            val exitAnim = navBuilder.f
            val routeId = androidx.navigation.h_2.a_2.a(route).hashCode()
            options = androidx.navigation.l_2(singleTop, restoreState, routeId, inclusive, saveState, enterAnim, exitAnim)
            options.h = route
        } else {
            val popUpToId = navBuilder.a
            val inclusive = navBuilder.c
            val saveState = navBuilder.d
            val enterAnim = navBuilder.e
            val exitAnim = navBuilder.f
            options = androidx.navigation.l_2(singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim)
        }
        return options
    }

    @JvmStatic
    fun m(modifier: Modifier, value: Float): Modifier {
        // Exactly 0f, and also -0f, returns the same modifier instance without wrapping it.
        return if (value != 0.0f) {
            androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, null, false, 130815)
        } else {
            modifier
        }
    }

    @JvmStatic
    fun times(size: Long, scaleFactor: Long): Long {
        val width = SizeValues.width(size)
        val unspecified = ScaleFactorValues.Unspecified
        // Unspecified is checked before each half is read. A valid factor from ScaleFactor(2f,
        // 0.5f) on a 100x40 size gives 200x20.
        if (scaleFactor == unspecified) {
            Preconditions.throwIllegalState("ScaleFactor is unspecified")
            throw NullPointerException()
        }
        // The high 32 bits scale the width.
        val scaledWidth = Float.fromBits((scaleFactor shr 32).toInt()) * width
        val height = SizeValues.height(size)
        if (scaleFactor == unspecified) {
            Preconditions.throwIllegalState("ScaleFactor is unspecified")
            throw NullPointerException()
        }
        // The low 32 bits scale the height.
        return SizePacking.pack(scaledWidth, Float.fromBits((scaleFactor and 4294967295L).toInt()) * height)
    }
}
