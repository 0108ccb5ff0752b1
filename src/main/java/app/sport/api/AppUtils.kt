/*
 * Gathers unrelated helpers in one object: an ISO-8601 duration parser over a packed Long
 * encoding, a request that posts game-data parameters to a resource endpoint, MIME-type lookup
 * from a URL, Compose string lookups and a type-parameter erasure routine. For durations,
 * parseIsoDuration splits the text into number and unit pairs, parseDurationNumber turns each
 * number into a Long, and durationOfUnit, durationOfNanos and durationOfMillis pack it as the
 * value shifted left one bit, with the low bit 0 for nanoseconds and 1 for milliseconds.
 * fetchFsGameData builds a JSON envelope, logs a redacted copy, optionally encrypts the body and
 * runs FsGameDataCall on the IO dispatcher.
 */
package app.sport.api

import android.webkit.MimeTypeMap
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.common.RetryDomainTags
import app.sport.crypto.ApiCrypto
import app.sport.network.ApiEncryption
import app.sport.fetch.DateUtils
import com.mgty.eqzd.R
import com.dravitro.api.appConfig
import com.dravitro.api.commonHeaders
import com.dravitro.business.sport.api.cr.GetFSGameDataParam
import java.util.Locale
import k0.k5_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pj.o1_2

internal object AppUtils {
    /**
     * The painter starts at offset 0 with a size built by b3.p_2.b from the bitmap's width and
     * height, and the quality is set on its field i after construction.
     */
    fun createBitmapPainter(bitmap: m1.l_2, filterQuality: Int): r1.a_2 {
        val size: Long = b3.p_2.b(bitmap.a.width, bitmap.a.height)
        val painter = r1.a_2(bitmap, 0L, size)
        painter.i = filterQuality
        return painter
    }

    /**
     * Accepts an optional sign, then 'P', an optional day part, then 'T' and hour, minute or
     * second parts, so "PT1H30M" parses while "P1M" and "P1Y" throw because only 'D' is allowed
     * before 'T'.
     */
    fun parseIsoDuration(value: String): Long {
        var start: Int
        val length: Int = value.length
        if (length == 0) {
            throw IllegalArgumentException("The string is empty")
        }
        val first: Char = value.get(0)
        if (first == '+' || first == '-') {
            start = 1
        } else {
            start = 0
        }
        // Negation is only considered when a leading sign character was consumed, and it is
        // applied once to the total at the end.
        val isNegative: Boolean = start > 0 && bk.w_2.X(value, '-')
        if (length <= start) {
            throw IllegalArgumentException("No components")
        }
        if (value[start] != 'P') {
            throw IllegalArgumentException()
        }
        var index: Int = start + 1
        // A bare "P" or "+P" has no components and is rejected here.
        if (index == length) {
            throw IllegalArgumentException()
        }
        var durationUnit: ck.d_2? = null
        var result = 0L
        var inTimePart: Boolean = false
        while (index < length) {
            if (value[index] == 'T') {
                // 'T' may appear once and never last, so "PT" and "P1DTT" both throw.
                if (!inTimePart && (index + 1 != length)) {
                    index++
                    inTimePart = true
                } else {
                    throw IllegalArgumentException()
                }
            } else {
                var end: Int = index
                while (true) {
                    if (end < value.length) {
                        val ch: Char = value[end]
                        // ':' is the character after '9', so this is a digit test; '+', '-' and
                        // '.' are also collected and left for the number parser to reject.
                        if (('0' > ch || ch >= ':') && !bk.w_2.A("+-.", ch)) {
                            break
                        }
                        end++
                    } else {
                        break
                    }
                }
                val substring: String = value.substring(index, end)
                if (substring.isEmpty()) {
                    throw IllegalArgumentException()
                }
                index += substring.length
                // A number must be followed by a unit letter, so "PT5" throws "Missing unit".
                if (index < 0 || index >= value.length) {
                    throw IllegalArgumentException("Missing unit for value " + substring)
                }
                val unitChar: Char = value[index]
                index++
                val unit = if (!inTimePart) {
                    when (unitChar) {
                        'D' -> ck.d_2.DAYS
                        else -> throw IllegalArgumentException(
                            "Invalid or unsupported duration ISO non-time unit: " + unitChar
                        )
                    }
                } else {
                    when (unitChar) {
                        'H' -> ck.d_2.HOURS
                        'M' -> ck.d_2.MINUTES
                        'S' -> ck.d_2.SECONDS
                        else -> throw IllegalArgumentException(
                            "Invalid duration ISO time unit: " + unitChar
                        )
                    }
                }
                // Each unit must compare lower than the previous one, so a repeated unit such as
                // "PT1S1S" throws because compareTo returns 0.
                if (durationUnit != null && durationUnit.compareTo(unit) <= 0) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                val dotIndex: Int = bk.w_2.H(substring, '.', 0, false, 6)
                // A fraction is only split off for seconds with a dot after at least one digit;
                // "PT1.5H" takes the else branch, where toLong on "1.5" throws
                // NumberFormatException.
                if (unit == ck.d_2.SECONDS && dotIndex > 0) {
                    val wholePart: String = substring.substring(0, dotIndex)
                    val withWhole: Long = ck.b_2.g(
                        result,
                        durationOfUnit(parseDurationNumber(wholePart), unit)
                    )
                    val fractionPart: String = substring.substring(dotIndex)
                    val fraction: Double = fractionPart.toDouble()
                    val nanos: Double =
                        c1.l_2.e(fraction, unit, ck.d_2.NANOSECONDS)
                    if (nanos.isNaN()) {
                        throw IllegalArgumentException("Duration value cannot be NaN.")
                    }
                    val roundedNanos: Long = lh.a_2.c(nanos)
                    // A rounded nanosecond fraction inside this bound is added in nanosecond form;
                    // otherwise the fraction is converted again with the MILLISECONDS unit and
                    // added in millisecond form.
                    result = if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
                        ck.b_2.g(withWhole, durationOfNanos(roundedNanos))
                    } else (ck.b_2.g(
                        withWhole,
                        durationOfMillis(
                            lh.a_2.c(
                                c1.l_2.e(
                                    fraction,
                                    unit,
                                    ck.d_2.MILLISECONDS
                                )
                            )
                        )
                    ))
                } else {
                    result = ck.b_2.g(
                        result,
                        durationOfUnit(parseDurationNumber(substring), unit)
                    )
                }
                durationUnit = unit
            }
        }
        return if (isNegative) {
            ck.b_2.j(result)
        } else result
    }

    fun createRequestBuilder(
        name: String, createConfiguration: () -> Unit, block: ((Any) -> Unit?)?
    ): mf.d_2 {
        return mf.d_2(name, createConfiguration, block)
    }

    /**
     * Tags a millisecond count by setting the low bit after the shift, so 5 becomes 11.
     */
    fun durationOfMillisRaw(millis: Long): Long {
        return (millis shl 1) + 1
    }

    /**
     * 4611686018426 times 1,000,000 is still below 2^62, so the nanosecond value can be doubled by
     * durationOfNanos without losing its sign; larger counts go through ph.i.I with the bounds
     * ±(2^62 − 1) and are stored in millisecond form.
     */
    fun durationOfMillis(millis: Long): Long {
        return if (-4611686018426L <= millis && millis < 4611686018427L) {
            // fits in Long nanoseconds without overflow
            durationOfNanos(millis * 1000000)
        } else durationOfMillisRaw(
            ph.i.I(
                millis,
                -4611686018427387903L,
                4611686018427387903L
            )
        )
    }

    /**
     * The low bit stays 0 for nanoseconds, so 5 becomes 10; callers keep the value within about
     * ±2^62 before the shift.
     */
    fun durationOfNanos(nanos: Long): Long {
        return nanos shl 1
    }

    suspend fun fetchFsGameData(param: GetFSGameDataParam): Result<Any?> {
        var failure: Throwable
        try {
            // The param is serialised to a JSON string and parsed back so timestamp, token and
            // langx can be added next to its own fields.
            val paramJson: String = ye.a0_2(ye.a0_2.a_2()).a(param.javaClass).e(param)
            val requestJson = JSONObject()
            val jsString = JSONObject(paramJson)
            jsString.put("timestamp", System.currentTimeMillis().toString())
            // A missing venueLaunch or uid sends an empty token.
            jsString.put("token",
                SportSettings.venueLaunch?.uid.let { it ?: "" })
            jsString.put("langx", SportSettings.language)
            requestJson.put("Request", jsString)
            requestJson.put("Method", "getFSGameData")
            requestJson.put("enName", DateUtils.enName)
            val logger = nm.a_2.a
            logger.h("test")
            // Only the redacted copy is logged; the body sent below keeps the real token.
            logger.b("cr\u53c2\u6570 :" + redactToken(requestJson.toString()))
            val client = RetryDomainTags.mainClient
            val body = requestJson.toString()
            val encrypt = ApiEncryption.enabled
            logger.h("test")
            logger.b("api=/game/api/v1/venue/resource  jsString=" + redactToken(body) + " domain=" + appConfig.domain)
            // The last argument tells buildUrl whether the retry client is the one in use.
            val reqUrl = ApiCrypto.buildUrl(
                "/game/api/v1/venue/resource",
                encrypt,
                client == RetryDomainTags.retryClient
            )
            val headers = al.r_2.b_2.c(commonHeaders())
            // Encryption is skipped for an empty body even when it is enabled.
            val requestBody = if (body.length > 0 && encrypt) ApiCrypto.encrypt(body) else body
            return Result.success(
                withContext(
                    Dispatchers.IO,
                    FsGameDataCall(headers, client, reqUrl, requestBody, null, param)
                )
            )
        } catch (throwable: Throwable) {
            // Any Throwable from building or running the call is returned as a failure instead of
            // propagating.
            failure = throwable
        }
        return Result.failure(failure)
    }

    // Masks the auth token before the request JSON is written to the log.
    private fun redactToken(json: String): String {
        // Works on a parsed copy, so the caller's string is untouched; JSON without a "Request"
        // object comes back re-serialised but otherwise unchanged.
        val copy = JSONObject(json)
        copy.optJSONObject("Request")?.put("token", "***")
        return copy.toString()
    }

    /**
     * Blank input and a blank extension both return null; the extension is lowercased with
     * Locale.ROOT, looked up in e6.q_2.a first, and the platform MimeTypeMap is consulted only
     * when that lookup gives null.
     */
    fun guessMimeType(url: String): String? {
        if (bk.w_2.K(url)) {
            return null
        }
        val path: String = bk.w_2.e0(bk.w_2.e0(url, '#'), '?')
        val extension: String = bk.w_2.a0('.', bk.w_2.a0('/', path, path), "")
        var mimeType: String? = null
        if (!bk.w_2.K(extension)) {
            val lowerCase: String = extension.lowercase(Locale.ROOT)
            val mapped: String? = e6.q_2.a.get(lowerCase)
            mimeType = if (mapped != null) {
                mapped
            } else {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase)
            }
        }
        return mimeType
    }

    @Composable
    fun getMenuDescription(stringId: Int): String {
        // Reading the configuration local makes this composable recompose on configuration changes
        // such as a locale switch, so the strings are fetched again.
        LocalConfiguration.current
        val resources = LocalContext.current.resources
        // Ids are tested through k5_2.a in turn; ids 0 to 6 each pick one resource string and any
        // other id yields an empty string.
        return if (k5_2.a(stringId, 0)) {
            resources.getString(R.string.navigation_menu)
        } else if (k5_2.a(stringId, 1)) {
            resources.getString(R.string.close_drawer)
        } else if (k5_2.a(stringId, 2)) {
            resources.getString(R.string.close_sheet)
        } else if (k5_2.a(stringId, 3)) {
            resources.getString(R.string.default_error_message)
        } else if (k5_2.a(stringId, 4)) {
            resources.getString(R.string.dropdown_menu)
        } else if (k5_2.a(stringId, 5)) {
            resources.getString(R.string.range_start)
        } else {
            if (k5_2.a(stringId, 6)) resources.getString(R.string.range_end) else ""
        }
    }

    fun hashLong(value: Long): Int {
        // Folds the high 32 bits into the low ones, so 0x1_0000_0001 gives 0.
        return (value xor (value ushr 32)).toInt()
    }

    fun parseDurationNumber(value: String): Long {
        val length: Int = value.length
        val start: Int = if (length > 0 && bk.w_2.A("+-", value.get(0))) {
            1
        } else {
            0
        }
        // Up to 16 characters after the sign go straight to toLong, with a leading '+' removed
        // first.
        if (length - start <= 16) {
            val hasPlus = bk.t_2.y(value, "+", false)
            var digits = value
            if (hasPlus) {
                digits = bk.x_2.g0(1, value)
            }
            return digits.toLong()
        }
        // A longer value containing any non-digit is handed to toLong, which throws on malformed
        // text.
        for (position in start..bk.w_2.E(value)) {
            val ch: Char = value[position]
            if ('0' <= ch && ch < ':') {
                // Skip
            } else {
                return if (bk.t_2.y(value, "+", false)) bk.x_2.g0(1, value)
                    .toLong() else value.toLong()
            }
        }
        // A value of more than 16 digits is not parsed and returns Long.MIN_VALUE when it starts
        // with '-' and Long.MAX_VALUE otherwise.
        return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
    }

    fun unwrapFailure(state: Any?): Result<Any?> {
        // An ek.v_2 state becomes a failure carrying its field a; any other value, null included,
        // is a success.
        return if (state is ek.v_2) Result.failure(state.a) else Result.success(state)
    }

    fun durationOfUnit(value: Long, unit: ck.d_2): Long {
        val limit: Long = c1.l_2.g(
            4611686018426999999L,
            ck.d_2.NANOSECONDS,
            unit
        )
        // Values within ±limit are stored in nanosecond form; larger ones are converted with the
        // MILLISECONDS unit and go through ph.i.I with the same ±(2^62 − 1) bounds as
        // durationOfMillis.
        return if (-limit <= value && value <= limit) {
            durationOfNanos(
                c1.l_2.g(
                    value,
                    unit,
                    ck.d_2.NANOSECONDS
                )
            )
        } else durationOfMillisRaw(
            ph.i.I(
                c1.l_2.f(
                    value,
                    unit,
                    ck.d_2.MILLISECONDS
                ), -4611686018427387903L, 4611686018427387903L
            )
        )
    }

    fun durationOfTwoUnits(unit: ck.d_2): Long {
        // Units comparing at or below SECONDS are packed directly as nanoseconds; larger units go
        // through durationOfUnit's range check.
        return if (unit.compareTo(ck.d_2.SECONDS) <= 0) {
            durationOfNanos(
                c1.l_2.g(
                    2,
                    unit,
                    ck.d_2.NANOSECONDS
                )
            )
        } else durationOfUnit(2, unit)
    }

    fun eraseTypeParameter(
        typeParameter: zh.y0_2,
        typeAttr: ni.a_2,
        typeParameterUpperBoundEraser: pj.b1_2,
        erasedUpperBound: pj.z_2
    ): pj.c1_2 {
        if (typeAttr !is ni.a_2) {
            return pj.e1_2(erasedUpperBound, o1_2.OUT_VARIANCE)
        }
        var javaTypeAttributes: ni.a_2 = typeAttr
        // When field d is false, the attributes are rebuilt with ni.b_2.INFLEXIBLE before the
        // usage is read.
        if (!javaTypeAttributes.d) {
            javaTypeAttributes =
                ni.a_2.a(javaTypeAttributes, ni.b_2.INFLEXIBLE, false, null, null, 61)
        }
        val usage = javaTypeAttributes.c
        val typeProjection: pj.d1_2
        // For ordinals 0 and 1 the result is an invariant projection when R().b is false, an
        // out-projection of the erased bound when its U0().s() is non-empty, and pj.l1_2.k
        // otherwise; ordinal 2 gives the erased bound as invariant, and any other ordinal throws.
        when (usage.ordinal) {
            0, 1 -> {
                if (!typeParameter.R().b) {
                    typeProjection = pj.e1_2(
                        fj.e_2.e(typeParameter).m(),
                        o1_2.INVARIANT
                    )
                } else if (erasedUpperBound.U0().s().isNotEmpty()) {
                    typeProjection = pj.e1_2(erasedUpperBound, o1_2.OUT_VARIANCE)
                } else {
                    typeProjection = pj.l1_2.k(typeParameter, javaTypeAttributes)
                }
            }
            2 -> typeProjection = pj.e1_2(erasedUpperBound, o1_2.INVARIANT)
            else -> throw NoWhenBranchMatchedException()
        }
        return typeProjection
    }
}
