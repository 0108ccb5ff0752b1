/*
 * Collects static helpers for Java and Compose callers: Compose state and timer helpers, accessors
 * over a flat IntArray of five-int records, a binary search over offset entries, a lenient UTF-8
 * decoder, a league-list request builder and a MotionEvent adapter. The record helpers share one
 * layout: field 1 holds a 26-bit size in its low bits and flags above it. So getSizeField,
 * setSizeField, the hasBit checks and getEndOffset must agree on which bits they touch.
 * getLeaguesList builds a JSON envelope, optionally encrypts it and sends it on the IO dispatcher,
 * returning a Result instead of throwing.
 */
package app.sport.api

import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import app.sport.fetch.VenueConfig
import app.api.request.ApiUtils
import com.squareup.moshi.Moshi
import com.dravitro.api.appConfig
import com.dravitro.api.commonHeaders
import com.dravitro.business.sport.api.cr.GetLeaguesListParam
import app.compose.IntervalTimerLoop
import app.compose.Status
import app.compose.StatusState
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.common.HttpClients
import timber.log.Timber
import app.api.request.ApiSettings

object CrGameUtils {
    @JvmField
    var flag = false

    @Composable
    @JvmStatic
    fun TimedEffect(state: StatusState, callback: () -> Unit) {
        // Holds the start time across recompositions and is handed to IntervalTimerLoop. Its value
        // and the status value are LaunchedEffect keys, so changing either cancels and restarts
        // the effect. The loop object itself is rebuilt only when state or callback changes, so a
        // new callback lambda on each recomposition would rebuild it every time.
        val firstStartTime = remember { mutableStateOf(System.currentTimeMillis()) }
        // The 1000 ms interval is part of the key of the remembered loop.
        LaunchedEffect(state.status.value, firstStartTime.value, remember(state, 1000L, callback) { IntervalTimerLoop(state, callback, firstStartTime, null) })
    }

    // Records are five ints wide; field 1 keeps flags in its upper bits.
    @JvmStatic
    fun hasBit26(arr: IntArray, i: Int) = arr[1 + 5 * i] and 67108864 != 0
    /**
     * Field f of record n sits at n*5+f; for example, record 2 field 4 is arr[14].
     */
    @JvmStatic
    fun getField4(arr: IntArray, i: Int) = arr[4 + 5 * i]
    @JvmStatic
    fun getField3(arr: IntArray, i: Int) = arr[3 + 5 * i]
    /**
     * Bits 28, 29 and 30 are the ones that getEndOffset counts through classifyLevel.
     */
    @JvmStatic
    fun hasBit28(arr: IntArray, i: Int) = arr[1 + 5 * i] and 268435456 != 0
    @JvmStatic
    fun hasBit29(arr: IntArray, i: Int) = arr[1 + 5 * i] and 536870912 != 0
    @JvmStatic
    fun hasBit30(arr: IntArray, i: Int) = arr[1 + 5 * i] and 1073741824 != 0

    /**
     * Passes a hit through and turns binarySearchOffsets' miss code back into the insertion point.
     * With adjusted locations [2, 5, 9], searching 6 gives -3, then -2, then 2; searching 5 gives
     * 1.
     */
    @JvmStatic
    fun findInsertionIndex(list: ArrayList<*>, i: Int, i1: Int): Int {
        var t = binarySearchOffsets(list, i, i1)
        if (t < 0) {
            t++
            t = -t
        }
        return t
    }

    /**
     * Low 26 bits of field 1 (mask 2^26 - 1), below the flag bits.
     */
    @JvmStatic
    fun getSizeField(arr: IntArray, i: Int) = arr[1 + 5 * i] and 67108863
    @JvmStatic
    fun getField2(arr: IntArray, i: Int) = arr[2 + 5 * i]
    /**
     * Adds classifyLevel of field 1 shifted right by 28 to field 4. With bits 28 and 30 set, the
     * shift gives 5, which classifies as 2, so the end is field 4 plus 2.
     */
    @JvmStatic
    fun getEndOffset(arr: IntArray, i: Int) = arr[4 + 5 * i] + classifyLevel(arr[1 + 5 * i] shr 28)

    /**
     * Writes field 3 of record i; the index comes first and the array last, unlike the getters.
     */
    @JvmStatic
    fun setField3(i: Int, i1: Int, arr: IntArray) {
        t0.q_2.h(i1 >= 0)
        arr[i * 5 + 3] = i1
    }

    @JvmStatic
    fun setSizeField(i: Int, i1: Int, arr: IntArray) {
        t0.q_2.h(i1 >= 0 && i1 < 67108863)
        // Replaces only the low 26 bits; the mask -67108864 keeps bits 26 to 31, so the hasBit
        // flags survive. The checked range excludes 67108863 itself.
        arr[i * 5 + 1] = i1 or (arr[1 + i * 5] and -67108864)
    }

    // Malformed sequences decode to U+FFFD.
    @JvmStatic
    fun decodeUtf8(start: Int, bs: ByteArray, end: Int): String {
        // Bad bounds are rejected before allocating; an empty range (start == end) yields an empty
        // string.
        if (start < 0 || end > bs.size || start > end) {
            throw IndexOutOfBoundsException("size=${bs.size} beginIndex=$start endIndex=$end")
        }
        // Each input byte produces at most one char (a four-byte sequence yields two), so end -
        // start is always enough room.
        val cs = CharArray(end - start)
        var i = start
        var i3 = 0

        while (i < end) {
            val b0 = bs[i].toInt()
            // ASCII fast path: it copies a whole run of bytes below 0x80 before going back to the
            // general checks.
            if (b0 >= 0) {
                cs[i3++] = b0.toChar()
                ++i

                while (i < end) {
                    val b1 = bs[i].toInt()
                    if (b1 < 0) {
                        break
                    }
                    cs[i3++] = b1.toChar()
                    ++i
                }
            } else if (b0 shr 5 == -2) {
                if (end <= i + 1) {
                    cs[i3++] = '\ufffd'
                    ++i
                    continue
                }
                val b1 = bs[i + 1].toInt()
                if (b1 and 192 != 128) {
                    cs[i3++] = '\ufffd'
                    ++i
                    continue
                }
                // The xor cancels the sign-extended marker bits of both bytes; for example, C3 A9
                // gives 0xE9. Results below 128 are overlong forms.
                val i7 = (b0 shl 6) xor b1 xor 3968
                cs[i3++] = if (i7 < 128) '\ufffd' else i7.toChar()
                i += 2
            } else if (b0 shr 4 == -2) {
                // At a truncated end, one U+FFFD replaces the valid prefix. The skip covers the
                // lead byte plus any continuation bytes present, so decoding resumes at the first
                // byte that cannot belong to this sequence.
                if (end <= i + 2) {
                    cs[i3++] = '\ufffd'
                    i += if (end <= i + 1 || bs[i + 1].toInt() and 192 != 128) 1 else 2
                    continue
                }
                val b1 = bs[i + 1].toInt()
                if (b1 and 192 != 128) {
                    cs[i3++] = '\ufffd'
                    ++i
                    continue
                }

                val b2 = bs[i + 2].toInt()
                if (b2 and 192 != 128) {
                    cs[i3++] = '\ufffd'
                    i += 2
                    continue
                }

                val i8 = b2 xor (b1 shl 6) xor (b0 shl 12) xor -123008
                // Below 0x800 is an overlong form and 0xD800 to 0xDFFF are surrogates; both are
                // refused.
                if (i8 < 2048) {
                    cs[i3++] = '\ufffd'
                } else if (55296 <= i8 && i8 < 57344) {
                    cs[i3++] = '\ufffd'
                } else {
                    cs[i3++] = i8.toChar()
                }
                i += 3
            } else if (b0 shr 3 == -2) {
                if (end <= i + 3) {
                    cs[i3++] = '\ufffd'
                    i += if (end <= i + 1 || bs[i + 1].toInt() and 192 != 128) {
                        1
                    } else if (end <= i + 2 || bs[i + 2].toInt() and 192 != 128) {
                        2
                    } else {
                        3
                    }
                    continue
                }
                val b1 = bs[i + 1].toInt()
                if (b1 and 192 != 128) {
                    cs[i3++] = '\ufffd'
                    ++i
                    continue
                }
                val b2 = bs[i + 2].toInt()
                if (b2 and 192 != 128) {
                    cs[i3++] = '\ufffd'
                    i += 2
                    continue
                }
                val b3 = bs[i + 3].toInt()
                if (b3 and 192 != 128) {
                    cs[i3++] = '\ufffd'
                    i += 3
                    continue
                }
                val i14 = b3 xor (b2 shl 6) xor (b1 shl 12) xor (b0 shl 18) xor 3678080
                // Values over 0x10FFFF, surrogates and overlong forms below 0x10000 give U+FFFD;
                // the rest are split into a surrogate pair.
                if (i14 > 1114111) {
                    cs[i3++] = '\ufffd'
                } else if (55296 <= i14 && i14 < 57344) {
                    cs[i3++] = '\ufffd'
                } else if (i14 >= 65536) {
                    if (i14 == '\ufffd'.code) {
                        cs[i3++] = '\ufffd'
                    } else {
                        // The high surrogate is (cp >>> 10) + 0xD7C0 and the low is (cp & 0x3FF) +
                        // 0xDC00; for example, U+1F600 gives 0xD83D 0xDE00.
                        cs[i3] = ((i14 ushr 10) + 55232).toChar()
                        cs[i3 + 1] = ((i14 and '\u03ff'.code) + 56320).toChar()
                        i3 += 2
                    }
                } else {
                    cs[i3++] = '\ufffd'
                }
                i += 4
            } else {
                // A stray continuation byte, or a byte of 0xF8 or above, is replaced one byte at a
                // time.
                cs[i3++] = '\ufffd'
                ++i
            }
        }
        // Only the filled prefix of the buffer becomes the string.
        return String(cs, 0, i3)
    }

    /**
     * For inputs 0 to 7 this is the count of set bits. Anything else, including the negative value
     * produced when bit 31 is set, maps to 3.
     */
    @JvmStatic
    fun classifyLevel(shifted: Int): Int {
        return when (shifted) {
            0 -> 0
            1, 2, 4 -> 1
            3, 5, 6 -> 2
            else -> 3
        }
    }

    /**
     * Any exception from serializing, encrypting or sending is captured in the returned Result
     * rather than thrown.
     */
    @JvmStatic
    suspend fun getLeaguesList(param: GetLeaguesListParam) = runCatching {
        val moshiBuilder = Moshi.Builder()
        // Moshi serializes the parameter's runtime class. The JSON is then reparsed so the
        // timestamp, session token (empty when no venue launch exists) and language can be added.
        val jsString = moshiBuilder.build().adapter(param.javaClass).toJson(param)
        JSONObject().run {
            val newRequest = JSONObject(jsString).apply {
                put("timestamp", System.currentTimeMillis().toString())
                put("token", VenueSession.getVenueLaunch()?.uid ?: "")
                put("langx", VenueSession.language)
            }
            // The envelope is {Request, Method}, with enName added in the next run block; that
            // receiver is the object that gets sent.
            put("Request", newRequest)
            put("Method", "getLeaguesList")
        }.run {
            put("enName", VenueConfig.zoneId)
            val path = "/game/api/v1/venue/resource"
            // The session token is masked in logged payloads.
            val loggedJson = JSONObject(toString()).apply { optJSONObject("Request")?.put("token", "***") }
            // Timber.tag applies only to the next log call, so it is set again before each d.
            Timber.tag("test")
            Timber.d("cr参数 :$loggedJson")
            val client = HttpClients.defaultClient
            val jsonString = this.toString()
            val encrypt = ApiSettings.encryptEnabled
            Timber.tag("test")
            Timber.d("api=$path  jsString=$loggedJson domain=${appConfig.domain}")
            // The URL depends on the encryption switch and on whether the alternate client was
            // picked.
            val url = ApiUtils.buildUrl(path, encrypt, client == HttpClients.alternateClient)
            val headers = al.r_2.b_2.c(commonHeaders())
            // Encryption is skipped for an empty payload.
            val body = if (jsonString.isNotEmpty() && encrypt) ApiUtils.encrypt(jsonString) else jsonString
            // The request runs on the IO dispatcher, and its value becomes the Result's success
            // value.
            withContext(Dispatchers.IO) {
                requestLeaguesList(headers, client, url, body)
            }
        }
    }

    @JvmStatic
    fun <T> xk.c_2.decodePolymorphicElement(discriminator: String, element: xk.y_2, deserializer: sk.b_2<T>): T =
        yk.a0_2(this, element, discriminator, deserializer.a()).v(deserializer)

    /**
     * rememberSaveable with StatusState.Saver keeps the state across activity recreation;
     * initialStatus only matters the first time.
     */
    @Composable
    @JvmStatic
    fun rememberStatusState(initialStatus: Status): StatusState =
        rememberSaveable(saver = StatusState.Saver) { StatusState(initialStatus) }

    @Composable
    @JvmStatic
    fun rememberScopedState(): v9.p_2 {
        // The scope is cancelled when this call leaves composition; remember keyed on it builds
        // v9.p_2 once per scope.
        val scope = rememberCoroutineScope()
        return remember(scope) { v9.p_2(scope) }
    }

    // Returns the index of the matching entry, or -(insertion point + 1).
    @JvmStatic
    fun binarySearchOffsets(list: ArrayList<*>, location: Int, effectiveSize: Int): Int {
        var high = list.size - 1
        var low = 0
        while (low <= high) {
            // Using ushr keeps the midpoint correct even if low + high overflows.
            val mid = (low + high) ushr 1
            var midLocation = (list[mid] as t0.c_2).a
            // A negative location counts back from effectiveSize: a = -3 with size 10 compares as
            // 7. The list must be ordered by these adjusted values.
            if (midLocation < 0) {
                midLocation += effectiveSize
            }
            val cmp = midLocation.compareTo(location)
            if (cmp < 0) {
                low = mid + 1
                continue
            }
            if (cmp <= 0) {
                return mid
            }
            high = mid - 1
        }
        return -(low + 1)
    }

    /**
     * Lends the platform MotionEvent to block with its location shifted by -offset, optionally as
     * ACTION_CANCEL, then undoes both. The same event object is mutated in place, so block should
     * not keep it.
     */
    @JvmStatic
    fun invokeWithMotionEvent(event: y1.l_2, offset: Offset, block: (MotionEvent) -> Unit, cancel: Boolean) {
        val internalEvent = event.b
        val motionEvent = if (internalEvent != null) internalEvent.b.b else null
        // Throws IllegalArgumentException when the b chain yields no MotionEvent.
        requireNotNull(motionEvent) { "The PointerEvent receiver cannot have a null MotionEvent." }
        val action = motionEvent.action
        if (cancel) {
            motionEvent.action = MotionEvent.ACTION_CANCEL
        }
        motionEvent.offsetLocation(-offset.x, -offset.y)
        block(motionEvent)
        motionEvent.offsetLocation(offset.x, offset.y)
        // The original action is restored after the location shift is undone.
        motionEvent.action = action
    }
}
