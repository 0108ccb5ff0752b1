/*
 * Holds helpers that share no state. The main one checks a byte range for well-formed UTF-8.
 * findMalformedIndex skips the leading ASCII run and then walks the multi-byte sequences. A
 * sequence cut off at limit is handed to incompleteSequenceState, which uses packTwoBytes for a
 * two-byte tail. The remaining helpers compare a key code, format a log line and a duration, test
 * a sign against a flag, and pass gradient parameters on.
 */
package app.sport.api

import android.view.KeyEvent
import androidx.compose.runtime.Composable
import app.api.request.ApiUtils
import app.common.RetryDomainTags
import app.util2.toNumberGson
import com.squareup.moshi.Moshi
import com.dravitro.api.buildHeaders
import com.dravitro.api.site
import com.dravitro.business.sport.api.cr.BettingOrder
import com.dravitro.business.sport.api.cr.CollusionBettingItemParam
import com.dravitro.business.sport.api.cr.CollusionBettingParam
import crypto.CryptoUtils
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import network.ApiClient
import org.json.JSONObject
import theme.GradientParams

/** Library code (UTF-8 checks, key events, log format, scroll and gradient helpers) the decompiled BettingUtils carried; not the app's. */
object BettingUtilsInternals {
    // 检查 [start, limit) 区间的字节是否为合法 UTF-8：合法返回 0，非法返回 -1，末尾序列不完整时返回其状态值
    fun findMalformedIndex(start: Int, bytes: ByteArray, limit: Int): Int {
        var index: Int = start
        // Signed bytes of zero or more are ASCII, so this loop stops at the first byte with the
        // high bit set.
        while (index < limit && bytes[index] >= 0) {
            index++
        }
        if (index < limit) {
            while (index < limit) {
                val next: Int = index + 1
                val first: Int = bytes[index].toInt()
                if (first < 0) {
                    // Leads below -32 start two-byte sequences. A lead below -62 that has bytes
                    // after it skips the inner check and reaches return -1.
                    if (first < -32) {
                        if (next >= limit) {
                            return first
                        }
                        if (first >= -62) {
                            index += 2
                            // Bytes of -65 or less are continuation bytes; any other byte after a
                            // lead makes the sequence malformed.
                            if (bytes[next] <= -65) {
                                continue
                            }
                        }
                    } else if (first < -16) {
                        if (next >= limit - 1) {
                            return incompleteSequenceState(next, bytes, limit)
                        }
                        val thirdIndex: Int = index + 2
                        val second: Int = bytes[next].toInt()
                        // Beyond requiring a continuation byte, a lead of -32 needs a second byte
                        // of at least -96, and a lead of -19 needs one below -96; this rules out
                        // overlong forms and surrogates.
                        if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                            index += 3
                            if (bytes[thirdIndex] <= -65) {
                                continue
                            }
                        }
                    } else {
                        if (next >= limit - 2) {
                            return incompleteSequenceState(next, bytes, limit)
                        }
                        val thirdIndex: Int = index + 2
                        var second: Int = bytes[next].toInt()
                        if (second <= -65) {
                            second += 112
                            // The shifted lead plus the second byte raised by 112 has zero top
                            // bits only for valid four-byte starts. For example, lead -16 with
                            // second byte -112 gives 0 and passes, while second byte -113 gives -1
                            // and fails.
                            if ((second + (first shl 28)) shr 30 == 0) {
                                val fourthIndex: Int = index + 3
                                if (bytes[thirdIndex] <= -65) {
                                    index += 4
                                    if (bytes[fourthIndex] <= -65) {
                                        continue
                                    }
                                }
                            }
                        }
                    }
                    // Reached only after a failed check, because every valid sequence continues
                    // the loop.
                    return -1
                }
                index = next
            }
            return 0
        }
        return 0
    }

    fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean{
        // Only the high 32 bits of the value taken from the event are compared with keyCode.
        return w1.d_2.b(event).let{
            it ushr 32
        }.toInt() == keyCode
    }

    fun logMessage(record: dl.a_2, source: dl.c_2, message: String) {
        // The message is left-justified in 22 columns, between source.b and record.a.
        dl.d_2.i.fine(source.b + " " + String.format("%-22s", message) + ": " + record.a)
    }

    fun isSignMatched(scope: b0.t0_2): Boolean {
        val flag = scope.l().g()
        // True exactly when flag equals whether the oriented size is positive.
        return (getOrientedSize(scope) > 0.0f && flag) || (!(getOrientedSize(scope) > 0.0f) && !flag)
    }

    fun getOrientedSize(scope: b0.t0_2): Float {
        // The Horizontal orientation takes d of scope.p(); any other orientation takes e.
        return if (scope.l().e() == v.h0_2.Horizontal) l1.c_2.d(scope.p()) else l1.c_2.e(scope.p())
    }

    // 将纳秒时长格式化为 6 位宽的文本
    fun formatDuration(nanos: Long): String {
        // Rounds half away from zero to the nearest unit. The 999500 cut-offs send values that
        // would round to 1000 into the next unit. For example, 1,500,000 ns gives " ms2", padded
        // to six characters.
        return String.format(
            "%6s",
            if (nanos <= -999500000L) {
                " s " + (nanos - 500000000) / 1000000000
            } else if (nanos <= -999500L) {
                " ms" + (nanos - 500000) / 1000000
            } else if (nanos <= 0L) {
                " µs" + (nanos - 500) / 1000
            } else if (nanos < 999500L) {
                " µs" + (nanos + 500) / 1000
            } else if (nanos < 999500000L) {
                " ms" + (nanos + 500000) / 1000000
            } else {
                " s " + (nanos + 500000000) / 1000000000
            }
        )
    }
    fun packTwoBytes(first: Int, second: Int): Int {
        // For example, first -32 and second -96 give 24544. A first byte above -12, or a second
        // byte that is not a continuation byte, gives -1.
        return if (first <= -12 && second <= -65) first xor (second shl 8) else -1
    }
    fun incompleteSequenceState(index: Int, bytes: ByteArray, limit: Int): Int {

        val first: Int = bytes[index - 1].toInt()
        // limit - index counts the bytes present after the lead. With none, the lead itself is
        // returned (or -1 if it is above -12). With one or two, the lead is xor-combined with the
        // continuation bytes at shifted positions.
        return when (limit - index) {
            0 -> if (first > -12) -1 else first
            1 -> packTwoBytes(first, bytes[index].toInt())
            2 -> {
                val second: Int = bytes[index].toInt()
                val third: Int = bytes[index + 1].toInt()
                if (first <= -12 && second <= -65 && third <= -65) {
                    first xor (second shl 8) xor (third shl 16)
                } else {
                    -1
                }
            }

            else -> throw AssertionError()
        }
    }

    @Composable
    fun rememberGradient(
        params: GradientParams
    ): k0.i0_2 {
        // The four parameters are passed on in the order start colour, end colour, border start,
        // border end.
        return aa.x_2.a(
            params.startColor,
            params.endColor,
            params.borderStart,
            params.borderEnd
        )
    }

}
