/*
 * Standalone helpers that do not call one another: throwable helpers, window bounds and
 * directional focus for Android views, mapping between Compose FocusDirection and View focus
 * constants, a Compose shadow modifier, Ktor body conversion and a video URL request. getVideoURL
 * reads global settings to build a JSON envelope, chooses the path and optional encryption, sends
 * it on the IO dispatcher and wraps any failure in a Result.
 */
package app.sport.api

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Rect as GeometryRect
import app.api.request.ApiSettings
import app.common.RetryDomainTags
import app.config.SiteConfig
import app.crypto.CryptoUtils
import app.logging.AppLogger
import com.dravitro.api.commonHeaders
import com.dravitro.api.currentSite
import com.dravitro.business.sport.api.cr.GetVideoURLParam
import com.squareup.moshi.Moshi
import io.ktor.http.content.NullBody
import io.ktor.serialization.ContentConvertException
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import org.json.JSONObject
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.Charset

/**
 * The call is skipped when both arguments are equal.
 */
fun addSuppressed(e: Throwable, exception: Throwable) {
    if (e != exception) {
        ch.b_2.a.a(e, exception)
    }
}

/**
 * Window-space bounds are the view's top-left window position plus its size; a 100x50 view at (10,
 * 20) gives left 10, top 20, right 110, bottom 70.
 */
fun View.getBoundsInWindow(): GeometryRect {
    val location = k1.h_2.a
    getLocationInWindow(location)
    val left = location[0].toFloat()
    val top = location[1].toFloat()
    val right = left + width
    val bottom = top + height

    return GeometryRect(left, top, right, bottom)
}

/**
 * Tries the converters in order and returns the first non-null result; when none
 * matches, an unread channel is returned as is.
 */
suspend fun ArrayList<ContentConverter>.convertResponseBody(
    body: ByteReadChannel,
    typeInfo: TypeInfo,
    charset: Charset
): Any {
    // The flow is cold and firstOrNull stops collecting at the first match, so later converters
    // are skipped once one returns a value or once the channel has been fully read, since they
    // would see no bytes.
    val convertedBody = asFlow()
        .map { converter -> converter.deserialize(charset, typeInfo, body) }
        .firstOrNull { it != null || body.isClosedForRead }
    return convertedBody ?: run {
        if (body.isClosedForRead) {
            val type = typeInfo.kotlinType
            // A fully read body with no result is accepted only for a nullable target type, and
            // NullBody is returned in that case.
            if (type == null || !type.isMarkedNullable) {
                throw ContentConvertException("No suitable converter found for $typeInfo", null)
            }
            NullBody
        } else body
    }
}

/**
 * Any exception while building, encrypting or sending is caught by runCatching and returned as a
 * failed Result; on success the Result holds what the request lambda returns.
 */
suspend fun getVideoURL(getVideoURLParam: GetVideoURLParam): Result<Any?> {
    return runCatching {
        val paramJson = Moshi.Builder().build().adapter(getVideoURLParam.javaClass).toJson(getVideoURLParam)
        val requestBuilder = JSONObject()
        var jsonBuilder = JSONObject(paramJson)
        // The serialized parameters gain timestamp, token and langx and are nested under Request,
        // beside Method and enName at the top level.
        jsonBuilder.put("timestamp", System.currentTimeMillis().toString())
        val uid = VenueSession.venueLaunch()?.uid ?: ""
        jsonBuilder.put("token", uid)
        jsonBuilder.put("langx", VenueSession.langx)
        requestBuilder.put("Request", jsonBuilder)
        requestBuilder.put("Method", "getVideoURL")
        requestBuilder.put("enName", SiteConfig.enName)
        // The session token is masked in the logged copy of the request
        val loggedRequest = JSONObject(requestBuilder.toString())
        loggedRequest.getJSONObject("Request").put("token", "***")
        AppLogger.tag("test")
        AppLogger.debug("cr参数 :$loggedRequest")

        val currentPlugin = RetryDomainTags.primaryPlugin
        val requestJson = requestBuilder.toString()
        val needsEncryptedApi = ApiSettings.needsEncryptedApi

        AppLogger.tag("test")
        AppLogger.debug("api=/game/api/v1/venue/resource  jsString=$loggedRequest domain=${currentSite.domain}")

        var apiPath = "/game/api/v1/venue/resource"
        val useSecondaryPlugin = (currentPlugin == RetryDomainTags.secondaryPlugin)
        // needsEncryptedApi is read once and used for both the path and the body, so the two
        // always agree on encryption.
        val processedApiPath = CryptoUtils.resolvePath(apiPath, needsEncryptedApi, useSecondaryPlugin)

        val headers = commonHeaders()
        val apiClient = headers.toHeaders()

        // An empty request string is sent unchanged even when encryption is required.
        val processedBody = if (requestJson.isNotEmpty() && needsEncryptedApi) {
            CryptoUtils.encrypt(requestJson)
        } else {
            requestJson
        }

        // The request gets the IO coroutine scope and the plugin value read above.
        withContext(Dispatchers.IO) {
            VideoUrlRequest(apiClient, currentPlugin, processedApiPath, processedBody).invoke(this)
        }
    }
}

fun h3.f_2.addAnchor(anchor: h3.g_2.a_2) {
    (b as ArrayList<Any>).add(h3.b_2(this, anchor, 0, 0))
}

/**
 * Returns whether focus was taken. For a ViewGroup the checks run in a fixed order: a group that
 * is focusable with no focus inside takes focus itself, and a given rect takes precedence over the
 * focused child as the search origin.
 */
fun View.requestFocusInDirection(direction: Int?, previouslyFocusedRect: Rect?): Boolean {
    val owner = this
    if (direction == null) {
        // When no specific direction is provided, perform default focus request
        return requestFocus()
    }

    if (this is ViewGroup) {
        // If this ViewGroup is already focused, do not change it
        if (isFocused) {
            return true
        }

        // If the ViewGroup itself is focusable but not currently focused, focus this ViewGroup
        if (isFocusable() && !hasFocus()) {
            return requestFocus(direction, previouslyFocusedRect)
        }

        // A Compose host view handles the directional request itself
        if (owner is androidx.compose.ui.platform.a_2) {
            return owner.requestFocus(direction, previouslyFocusedRect)
        }

        // If a previously focused rect is provided, find the next focusable view from that rect
        if (previouslyFocusedRect != null) {
            val finder = FocusFinder.getInstance()
            val nextFocus = finder.findNextFocusFromRect(this, previouslyFocusedRect, direction)

            if (nextFocus != null) {
                return nextFocus.requestFocus(direction, previouslyFocusedRect)
            } else {
                // Fallback to requesting focus using the direction and rect on the ViewGroup itself
                return requestFocus(direction, previouslyFocusedRect)
            }
        }

        // If no previously focused rect is provided, find the currently focused child view
        val currentFocus = if (hasFocus()) findFocus() else null
        val finder = FocusFinder.getInstance()
        val nextFocus = finder.findNextFocus(this, currentFocus, direction)

        return if (nextFocus != null) {
            // Unlike the rect branch, the found view is asked with the direction only.
            nextFocus.requestFocus(direction)
        } else {
            // Fallback to requesting focus on the ViewGroup itself with the given direction
            requestFocus(direction)
        }
    } else {
        // For regular views, request focus directly with direction and rect
        return requestFocus(direction, previouslyFocusedRect)
    }
}

/**
 * Adds a shadow layer unless there is neither elevation nor clipping. With the default clip, 4.dp
 * adds a clipped shadow layer and 0.dp returns the modifier unchanged, while 0.dp with clip = true
 * still adds a layer for clipping.
 */
fun Modifier.shadowModifier(
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor
): Modifier {
    if (elevation <= 0.dp && !clip) {
        return this
    }
    return this.then(
        ShadowGraphicsLayerElement(
            elevation,
            shape,
            clip,
            ambientColor,
            spotColor
        )
    )
}

/**
 * Prints the trace into an in-memory writer instead of standard error and returns the collected
 * text.
 */
fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    this.printStackTrace(pw)
    pw.flush()
    return sw.toString()
}

/**
 * Only six directions have View equivalents and every other FocusDirection maps to null;
 * fromViewFocusDirection below reverses the mapping for the same six.
 */
fun toViewFocusDirection(focusDirection: FocusDirection): Int? = when (focusDirection) {
    FocusDirection.Up -> View.FOCUS_UP
    FocusDirection.Down -> View.FOCUS_DOWN
    FocusDirection.Left -> View.FOCUS_LEFT
    FocusDirection.Right -> View.FOCUS_RIGHT
    FocusDirection.Next -> View.FOCUS_FORWARD
    FocusDirection.Previous -> View.FOCUS_BACKWARD
    else -> null
}

/**
 * Any integer other than these six View focus constants returns null.
 */
fun fromViewFocusDirection(direction: Int): FocusDirection? = when (direction) {
    View.FOCUS_UP -> FocusDirection.Up
    View.FOCUS_DOWN -> FocusDirection.Down
    View.FOCUS_LEFT -> FocusDirection.Left
    View.FOCUS_RIGHT -> FocusDirection.Right
    View.FOCUS_FORWARD -> FocusDirection.Next
    View.FOCUS_BACKWARD -> FocusDirection.Previous
    else -> null
}
