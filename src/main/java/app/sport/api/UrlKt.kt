/*
 * Parses URI-like strings into l5.b0_2 values, splits their paths into segments, and prepares the
 * sport live text request. parseUri scans the text once to find where each component starts, then
 * percent-decodes the components through one shared buffer. splitPath and buildPath turn the
 * stored path into non-empty segments and join them back. fetchSportLiveText builds a JSON request
 * from its parameter and the current session, logs a copy with the token masked, picks a URL and
 * encrypts the body in release builds.
 */
package app.sport.api

import app.api.request.ApiUtils
import app.common.RetryDomainTags
import app.crypto.CryptoUtils
import app.sport.fetch.DateUtils
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import com.dravitro.bean.VenueLaunch
import com.dravitro.business.sport.api.cr.GetSportLiveTextParam
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Stores scheme file, no authority and the path as given, without the decoding that parseUri
 * applies.
 */
fun fileUri(path: String?): l5.b0_2 {
    val line = nl.a0_2.b
    val sb = StringBuilder()
    sb.append("file")
    sb.append(':')
    if (path != null) {
        sb.append(path)
    }

    val rawUrl = sb.toString()
    return l5.b0_2(rawUrl, line, "file", null, path)
}

fun require(message: String, condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException(message)
    }
}

fun checkNonNegative(value: Int) {
    if (value < 0) throw IllegalArgumentException()
}

fun requireNonNull(contact: Any?, s: String) {
    contact ?: throw NullPointerException(s)
}


/**
 * Returns null when no non-empty segment exists; with separator "/" the path "/a//b/" becomes
 * "/a/b". The !! holds because splitPath returns an empty list for a null path.
 */
fun buildPath(parsedUrl: l5.b0_2): String? {
    val pathSegments = splitPath(parsedUrl)
    if (pathSegments.isEmpty()) return null

    val path = parsedUrl.e!!
    val separator = parsedUrl.b
    val prefix = if (path.startsWith(separator)) separator else ""

    return pathSegments.joinToString(separator = separator, prefix = prefix)
}

/**
 * Starting at -1 makes the first segment begin at 0. For "a//b" this yields "a" and "b" and skips
 * the empty piece, and an empty path yields no segments.
 */
fun splitPath(parsedUrl: l5.b0_2): List<String> {
    val pathString = parsedUrl.e ?: return emptyList()
    val result = mutableListOf<String>()
    var index = -1

    while (index < pathString.length) {
        val start = index + 1
        var end = pathString.indexOf('/', start)
        if (end == -1) end = pathString.length

        val segment = pathString.substring(start, end)
        if (segment.length > 0) {
            result.add(segment)
        }

        index = end
    }

    return result
}

suspend fun fetchSportLiveText(param: GetSportLiveTextParam): Result<Any?> {
    return runCatching {
        val resData = VenueSession
        val serializer = ye.a0_2(ye.a0_2.a_2())
        val jsParams = serializer.a(param.javaClass).e(param)

        val jsRequest = JSONObject()
        val paramJson = JSONObject(jsParams)
        
        paramJson.put("timestamp", System.currentTimeMillis().toString())
        val launch: VenueLaunch? = resData.currentLaunch()
        // The token is empty when there is no current launch or when its uid is null.
        val token = if (launch != null) launch.uid ?: "" else ""
        paramJson.put("token", token)
        paramJson.put("langx", resData.language)

        jsRequest.put("Request", paramJson)
        jsRequest.put("Method", "getSportLiveText")
        jsRequest.put("enName", DateUtils.zoneId)

        val jsString = jsRequest.toString()
        // The token is masked in the copy that is written to the log
        val loggedRequest = JSONObject(jsString)
        loggedRequest.getJSONObject("Request").put("token", "***")

        nm.a_2.a.h("test")
        nm.a_2.a.b("cr参数 :$loggedRequest")
        
        val currentDomain = RetryDomainTags.primaryPlugin
        val releaseEnv = ApiUtils.isReleaseBuild

        val mapApi = "/game/api/v1/venue/resource"
        nm.a_2.a.h("test")
        nm.a_2.a.b("api=${mapApi}  jsString=$loggedRequest domain=${site.domain}")

        val isSecondary = currentDomain == RetryDomainTags.secondaryPlugin
        val urlConfig = CryptoUtils.buildUrl(mapApi, releaseEnv, isSecondary)

        val client = al.r_2.b_2.c(buildHeaders())
        
        // Only release builds encrypt, and only a non-empty body; otherwise the plain JSON is used
        // as is.
        val encryptedJs = if (releaseEnv && jsString.isNotEmpty()) CryptoUtils.encrypt(jsString) else jsString

        withContext(Dispatchers.IO) { SportLiveTextCall(client, currentDomain, urlConfig, encryptedJs) }
    }
}

/**
 * Returns true at the first entry that is an n2.h_2 and for which n2.c_2.c accepts 0, the text
 * length and the entry's b and c. A null list or no match gives false.
 */
fun hasAnnotationInRange(text: n2.b_2): Boolean {
    val length = text.a.length
    val annotations = text.d
    if (annotations != null) {
        val size = annotations.size
        for (i in 0 until size) {
            val range = annotations[i] as n2.b_2.b_3
            if (range.a is n2.h_2 && n2.c_2.c(0, length, range.b, range.c)) {
                return true
            }
        }
        return false
    }
    return false
}

/**
 * A NaN alpha, or an alpha of 1 or more, returns the color unchanged.
 */
fun scaleAlpha(alpha: Float, color: Long): Long {
    return if (!alpha.isNaN() && !(alpha >= 1.0f)) m1.h0_2.b(m1.h0_2.d(color) * alpha, color) else color
}

// Decodes %XX escapes into the shared buffer; returns the input itself when nothing was decoded
fun percentDecode(value: String, buffer: ByteArray): String {
    val length = value.length
    var index = 0
    // An escape needs two characters after '%', so none can start at limit or later. Index and
    // size rise together except on an escape, so index == size means nothing was decoded. For
    // "a%20b" the buffer gets 'a', a space byte and 'b', and at index 5 those bytes decode to "a
    // b".
    val limit = max(0, length - 2)
    var size = 0
    while (true) {
        if (index >= limit) {
            if (index == size) {
                return value
            }
            if (index >= length) {
                return buffer.decodeToString(endIndex = size)
            }
        } else if (value[index] == '%') {
            val end = index + 3
            try {
                val hex = value.substring(index + 1, end)
                buffer[size] = hex.toInt(16).toByte()
                size++
                index = end
                continue
            } catch (e: NumberFormatException) {
                // not a valid escape, the '%' is copied as is
            }
        }
        buffer[size] = value[index].code.toByte()
        size++
        index++
    }
}

// Splits the string into scheme, authority and path; query and fragment are decoded but not kept
fun parseUri(value: String): l5.b0_2 {
    val separator = nl.a0_2.b
    // Any other separator is replaced by "/" so that the scan only has to handle slashes.
    val data = if (separator != "/") value.replace(separator, "/") else value
    var openScheme = true
    var fragmentStart = -1
    var pathStart = -1
    var queryStart = -1
    var authorityStart = -1
    var schemeEnd = -1
    var index = 0
    while (index < data.length) {
        when (data[index]) {
            '#' -> if (fragmentStart == -1) {
                fragmentStart = index + 1
            }
            '/' -> if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                // Without an authority the path starts at 0, so "a/b" is all path.
                pathStart = if (authorityStart == -1) 0 else index
                openScheme = false
            }
            ':' -> if (openScheme && queryStart == -1 && fragmentStart == -1) {
                val secondSlash = index + 2
                if (secondSlash < value.length && value[index + 1] == '/' && value[secondSlash] == '/') {
                    authorityStart = index + 3
                    openScheme = false
                    schemeEnd = index
                    index = secondSlash
                } else if (data == value) {
                    pathStart = index + 1
                    schemeEnd = index
                    index = pathStart
                    authorityStart = index
                }
            }
            '?' -> if (queryStart == -1 && fragmentStart == -1) {
                queryStart = index + 1
            }
        }
        index++
    }
    val noLimit = Int.MAX_VALUE
    val queryEnd = min(if (fragmentStart == -1) Int.MAX_VALUE else fragmentStart - 1, data.length)
    val pathEnd = min(if (queryStart == -1) Int.MAX_VALUE else queryStart - 1, queryEnd)
    val scheme: String?
    val authority: String?
    if (authorityStart != -1) {
        scheme = data.substring(0, schemeEnd)
        authority = data.substring(authorityStart, min(if (pathStart != -1) pathStart else noLimit, pathEnd))
    } else {
        authority = null
        scheme = null
    }
    val path = if (pathStart != -1) data.substring(pathStart, pathEnd) else null
    val query = if (queryStart != -1) data.substring(queryStart, queryEnd) else null
    val fragment = if (fragmentStart != -1) data.substring(fragmentStart, data.length) else null
    // One buffer of the longest component's length minus two is enough, because percentDecode
    // writes at most length minus two bytes.
    val buffer = ByteArray(
        max(
            0,
            max(
                scheme?.length ?: 0,
                max(
                    authority?.length ?: 0,
                    max(path?.length ?: 0, max(query?.length ?: 0, fragment?.length ?: 0))
                )
            ) - 2
        )
    )
    val decodedScheme = if (scheme != null) percentDecode(scheme, buffer) else null
    val decodedAuthority = if (authority != null) percentDecode(authority, buffer) else null
    val decodedPath = if (path != null) percentDecode(path, buffer) else null
    if (query != null) {
        percentDecode(query, buffer)
    }
    if (fragment != null) {
        percentDecode(fragment, buffer)
    }
    return l5.b0_2(data, separator, decodedScheme, decodedAuthority, decodedPath)
}
