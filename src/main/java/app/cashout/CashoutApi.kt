/*
 * Supplies cashout network requests and small helpers, and is itself a sharing policy for Kotlin
 * flows. Each request serialises its parameter object into a JSON "Request" envelope and adds a
 * timestamp, token and language. It then logs a copy with the token masked, encrypts the endpoint,
 * and in production the payload too, and calls AppApi on the IO dispatcher inside runCatching.
 * Other helpers validate span values and hyphen positions, pack bytes into characters through a
 * lookup table, read big-endian longs, replace text spans, and suspend until a captcha result
 * arrives.
 */
package app.cashout

import android.text.SpannableStringBuilder
import android.text.Spanned
import captcha.CaptchaViewModel
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import com.dravitro.business.sport.api.cr.CashoutAmountParam
import com.dravitro.business.sport.api.cr.CashoutParam
import app.sport.fetch.DateUtils
import app.api.request.ApiUtils
import crypto.CryptoUtils
import app.common.RetryDomainTags
import logging.AppLogger
import org.json.JSONObject
import app.sport.api.SportSettings
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * As a SharingStarted, it emits one START no matter how many subscribers exist, so sharing begins
 * at once and is never stopped.
 */
class CashoutApi : SharingStarted {
    /**
     * Only toString reads this, and the value 3 makes it report the eager label.
     */
    val mode = 3
    companion object{

        @JvmStatic
        fun checkedSpan(ifPositive: Int): Long {
            if (ifPositive > 0) return ifPositive.toLong() else throw IllegalArgumentException("The span value should be higher than 0")
        }

        /**
         * An index outside the string throws StringIndexOutOfBoundsException from string[index]
         * before the hyphen test runs.
         */
        @JvmStatic
        fun checkHyphenAt(index: Int, string: String) {
            if (string[index] != '-') {
                val message = "Expected '-' (hyphen) at index $index, but was '${string[index]}'"
                throw IllegalArgumentException(message)
            }
        }

        // Writes the low [size] bytes of [value] as two characters each from the lookup table,
        // filling backwards from offset + size * 2.
        @JvmStatic
        fun encodeLongChars(value: Long, chars: ByteArray, offset: Int, size: Int) {
            // The cursor starts just past the output region, so chars must hold offset + size * 2
            // bytes. With offset 0 and size 2, the lowest byte fills slots 3 then 2, and the next
            // byte fills slots 1 then 0.
            var index = offset + size * 2
            var cursor = value
            repeat(size) {
                // The table entry packs two output characters, and its low 8 bits go to the later
                // slot.
                val v = bk.c_2.a[(cursor and 0xFFL).toInt()]
                chars[index - 1] = v.toByte()
                index -= 2
                chars[index] = (v shr 8).toByte()
                cursor = cursor shr 8
            }
        }

        // Reads eight bytes at [from] as a big-endian long.
        @JvmStatic
        fun readLong(from: Int, bytes: ByteArray) =
            (bytes[from].toLong() and 0xFF shl 56) or
                    (bytes[from + 1].toLong() and 0xFF shl 48) or
                    (bytes[from + 2].toLong() and 0xFF shl 40) or
                    (bytes[from + 3].toLong() and 0xFF shl 32) or
                    (bytes[from + 4].toLong() and 0xFF shl 24) or
                    (bytes[from + 5].toLong() and 0xFF shl 16) or
                    (bytes[from + 6].toLong() and 0xFF shl 8) or
                    (bytes[from + 7].toLong() and 0xFF)

        /**
         * getSpans returns every overlapping span of the same class, but only one matching start,
         * end and EXCLUSIVE_EXCLUSIVE exactly is removed. Partly overlapping spans, or spans with
         * other flags, stay in place.
         */
        @JvmStatic
        fun setUniqueSpan(textAdapter : SpannableStringBuilder, what: Any, start: Int, end: Int){
            val spans = textAdapter.getSpans(start,end,what.javaClass)
            spans.forEach {
                val spanStart = textAdapter.getSpanStart(it)
                val spanEnd = textAdapter.getSpanEnd(it)
                val flags = textAdapter.getSpanFlags(it)
                if(spanStart == start && spanEnd == end && flags == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE){
                    textAdapter.removeSpan(it)
                }
            }
            // The new span uses the same flags, so a later call on the same range replaces it
            // rather than stacking another.
            textAdapter.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Copies the request with its token masked, for logging only.
        private fun redactToken(requestBody: JSONObject): String {
            // Reparsing makes an independent copy, so masking never alters the body that is
            // actually sent.
            val copy = JSONObject(requestBody.toString())
            // If there is no "Request" object, optJSONObject yields null and the log copy is left
            // unmasked.
            copy.optJSONObject("Request")?.put("token", "***")
            return copy.toString()
        }

        /**
         * Any exception from serialising, parsing, encrypting or the call becomes Result.failure,
         * and success carries what AppApi returns.
         */
        @JvmStatic
        suspend fun requestCashout(info: CashoutParam) = runCatching {
            // JSONObject(outcome) below parses this text, so a non-object string throws
            // JSONException, which runCatching captures.
            val outcome = ye.a0_2(ye.a0_2.a_2()).a(info.javaClass).e(info)
            val requestBody = JSONObject().apply {
                put("Request", JSONObject(outcome).apply {
                    put("timestamp", System.currentTimeMillis().toString())
                    // Without a venue launch, an empty token is sent.
                    put("token", SportSettings.getVenueLaunch()?.uid ?: "")
                    put("langx", SportSettings.language)
                })
                put("Method", "cashout")
                put("enName", DateUtils.timeZone)
            }

            AppLogger.tag("test")
            AppLogger.debug("cr参数 :${redactToken(requestBody)}")

            val domainTag = RetryDomainTags.primaryPlugin
            val jsonPayload = requestBody.toString()
            val isProduction = ApiUtils.isProduction
            val apiEndpoint = "/game/api/v1/venue/resource"
            AppLogger.tag("test")
            AppLogger.debug("api=$apiEndpoint  jsString=${redactToken(requestBody)} domain=${site.domain}")
            val encodedEndpoint = CryptoUtils.encryptSecret(apiEndpoint, isProduction, domainTag == RetryDomainTags.secondaryPlugin)

            val headers = al.r_2.b_2.c(buildHeaders())
            // JSONObject text is never empty, so outside production the plain JSON is sent.
            val encryptedPayload = if(jsonPayload.isNotEmpty() && isProduction) CryptoUtils.encryptNumeric(jsonPayload) else jsonPayload
            withContext(Dispatchers.IO) {
                AppApi(headers, domainTag, encodedEndpoint, encryptedPayload)
            }
        }

        /**
         * Shows the captcha and suspends until onResult reports it. The isActive check makes any
         * callback after the first resume do nothing.
         */
        @JvmStatic
        suspend fun markLoadingAndAwait(vm: CaptchaViewModel): Boolean {
            return suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation { continuation.resume(false) }
                vm.visible.value = true
                vm.onResult = { success-> if (continuation.isActive) continuation.resume(success) }
            }
        }

        /**
         * Repeats requestCashout step for step with Method "getCashoutAmount", so changes to the
         * envelope or encryption must be made in both.
         */
        @JvmStatic
        suspend fun requestCashoutAmount(info: CashoutAmountParam) = runCatching {
            val requestBody = JSONObject().apply {
                put("Request", JSONObject(ye.a0_2(ye.a0_2.a_2()).a(info.javaClass).e(info)).apply {
                    put("timestamp", System.currentTimeMillis().toString())
                    put("token", SportSettings.getVenueLaunch()?.uid ?: "")
                    put("langx", SportSettings.language)
                })
                put("Method", "getCashoutAmount")
                put("enName", DateUtils.timeZone)
            }
            AppLogger.tag("test")
            AppLogger.debug("cr参数 :${redactToken(requestBody)}")

            val domainTag = RetryDomainTags.primaryPlugin
            val jsonPayload = requestBody.toString()
            val isProduction = ApiUtils.isProduction
            val apiEndpoint = "/game/api/v1/venue/resource"
            AppLogger.tag("test")
            AppLogger.debug("api=$apiEndpoint  jsString=${redactToken(requestBody)} domain=${site.domain}")
            val encodedEndpoint = CryptoUtils.encryptSecret(apiEndpoint, isProduction, domainTag == RetryDomainTags.secondaryPlugin)

            val headers = al.r_2.b_2.c(buildHeaders())
            val encryptedPayload = if(jsonPayload.isNotEmpty() && isProduction) CryptoUtils.encryptNumeric(jsonPayload) else jsonPayload
            withContext(Dispatchers.IO) {
                AppApi(headers, domainTag, encodedEndpoint, encryptedPayload)
            }
        }
    }

    /**
     * subscriptionCount is ignored.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        return flowOf(SharingCommand.START)
    }

    override fun toString(): String = when (mode){
        3 -> "SharingStarted.Eagerly"
        else -> super.toString()
    }

}
