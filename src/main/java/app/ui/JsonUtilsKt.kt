/*
 * Builds the messages and exceptions for JSON decoding and encoding errors, cutting long input
 * down to an excerpt around the failing offset. Alongside these are standalone helpers for flat
 * arrays, scroll constraints, flexible types, continuation reuse and saveable Compose state. The
 * functions keep no state of their own. The decoding and floating-point helpers route through
 * decodingException and truncateInput, while getOrCreateCancellableContinuation and
 * rememberSaveable read and write state held in their arguments or in the composer's slots.
 */
package app.ui

import app.api.request.ApiSettings
import app.api.request.CommonKtorConverter
import app.common.CryptoUtils
import app.common.RetryDomainTags
import app.network2.ApiClient
import app.sport.api.SportSettingsState
import app.sport.api.SportSettings
import com.dravitro.api.appConfig
import com.dravitro.api.baseUrl
import com.dravitro.business.sport.api.cr.BettingOrder
import com.dravitro.business.sport.api.cr.CollusionOrderItemParam
import com.dravitro.business.sport.api.cr.CollusionOrderParam
import java.math.BigDecimal
import java.util.Arrays
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException
import org.json.JSONObject

fun inlinePrimitiveDescriptor(name: String, primitiveSerializer: sk.b_2<*>): wk.m0_2 =
    wk.m0_2(name, wk.n0_2(primitiveSerializer))

fun unexpectedSpecialFloatingPointValue(
    value: Number,
    key: String,
    output: String
): JsonDecodingException {
    // Passes -1, so the message gets no offset prefix and truncateInput keeps only the tail of the
    // output.
    return decodingException(
        -1,
        "Unexpected special floating-point value $value with key $key. " +
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                "Current output: ${truncateInput(output, -1)}"
    )
}

fun unexpectedSpecialFloatingPointValueEncoded(value: Number, output: String): JsonEncodingException {
    return JsonEncodingException(
        "Unexpected special floating-point value $value. " +
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " +
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                "Current output: ${truncateInput(output, -1)}"
    )
}

public fun invalidMapKeyException(keyDescriptor: uk.e_2) = JsonEncodingException(
    "Value of type '${keyDescriptor.m()}' can't be used in JSON as a key in the map. " +
            "It should have either primitive or enum kind, " +
            "but its kind is '${keyDescriptor.i()}'.\n" +
            "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
)

/**
 * The excerpt is cut around the same position that the offset prefix reports, so the two match.
 */
fun decodingExceptionWithInput(position: Int, input: CharSequence, message: String): JsonDecodingException =
    decodingException(position, "$message\nJSON input: ${truncateInput(input, position)}")

fun decodingException(position: Int, message: String): JsonDecodingException {
    // A negative position, such as the -1 from the floating-point helpers, leaves the message
    // without the offset prefix.
    val errorMessage = if (position >= 0) "Unexpected JSON token at offset $position: $message" else message
    return JsonDecodingException(errorMessage)
}

fun truncateInput(input: CharSequence, position: Int): CharSequence {
    // Inputs under 200 characters are returned whole, whatever the position.
    if (input.length < 200) return input

    // Idea: json is claimed to be corrupted at position p, so print truncated piece of json [p - 30, p + 30]
    if (position == -1) {
        // Position -1 means no offset is known, so only the last 60 characters are kept: 500
        // characters become "....." plus characters 440 to 499.
        val lastPos = input.length - 60
        if (lastPos <= 0) return input
        return "....." + input.substring(lastPos)
    }

    // Keeps up to 30 characters on each side. For length 500 and position 100 the result is
    // "....." plus characters 70 to 129 plus ".....". For position 10, start is -20, so there are
    // no leading dots and the result is characters 0 to 39.
    val start = position - 30
    val end = position + 30
    val startPrefix = if (start <= 0) "" else "....."
    val endPrefix = if (end >= input.length) "" else "....."

    return buildString(30 + startPrefix.length + endPrefix.length) {
        append(startPrefix)
        append(input, start.coerceAtLeast(0), end.coerceAtMost(input.length))
        append(endPrefix)
    }
}

/**
 * Inserts key and value as adjacent entries at index in a flat key/value array and shifts the rest
 * right by two: [k0, v0, k1, v1] with index 2 gives [k0, v0, key, value, k1, v1]. Index must lie
 * in 0..array.size or copyInto throws, and the input array itself is not written.
 */
fun insertPair(index: Int, key: Any?, value: Any?, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(result, startIndex = 0, endIndex = index)
    array.copyInto(
        result,
        destinationOffset = index + 2,
        startIndex = index,
        endIndex = array.size
    )
    result[index] = key
    result[index + 1] = value
    return result
}

/**
 * Drops the entries at index and index + 1 and shifts the rest left. It needs index + 2 <=
 * array.size, and an array of fewer than two entries throws when the result is allocated.
 */
fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, destinationOffset = index, startIndex = index + 2, endIndex = array.size)
    return result
}

/**
 * Works like removePair but for a single entry: [a, b, c] with index 1 gives [a, c].
 */
fun removeElement(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, destinationOffset = index, startIndex = index + 1, endIndex = array.size)
    return result
}

fun checkScrollableConstraints(
    constraints: Long,
    orientation: v.h0_2
) {
    // Only Vertical checks the value from b3.a_2.h, and every other orientation takes the
    // horizontal branch with b3.a_2.i. Either branch throws when that value equals Int.MAX_VALUE,
    // which the messages treat as an unbounded maximum.
    if (orientation == v.h0_2.Vertical) {
        if (b3.a_2.h(constraints) == Int.MAX_VALUE) {
            throw IllegalStateException(
                "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. " +
                        "One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). " +
                        "If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. " +
                        "There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, " +
                        "you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                        "Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
            )
        }
    } else if (b3.a_2.i(constraints) == Int.MAX_VALUE) {
        throw IllegalStateException(
            "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. " +
                    "One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). " +
                    "If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. " +
                    "There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, " +
                    "you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                    "Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
        )
    }
}


fun <E : Enum<E>> enumEntries(entries: Array<E>): bh.b_2<E> = bh.b_2(entries)

/**
 * The receiver's toString starts the message, so a null receiver reads "null cannot be saved ...".
 */
fun Any?.unsavableStateMessage(): String =
    "$this cannot be saved using the current SaveableStateRegistry. The default" +
            " implementation only supports types which can be stored inside the Bundle. Please" +
            " consider implementing a custom Saver for this class and pass it to rememberSaveable()."

@Suppress("UNCHECKED_CAST")
fun <T> getOrCreateCancellableContinuation(delegate: yg.d_2<T>): ek.l_2<T> {
    // A delegate that is not a jk.e_2 has no field to reuse from, so a fresh ek.l_2 is built with
    // first argument 1.
    if (delegate !is jk.e_2<*>) {
        return ek.l_2(1, delegate)
    }
    var reusable: ek.l_2<T>?
    loop@ while (true) {
        val updater = jk.e_2.h
        val state = updater.get(delegate)
        val marker = jk.f_2.b
        if (state == null) {
            updater.set(delegate, marker)
            reusable = null
            break
        }
        if (state is ek.l_2<*>) {
            // compareAndSet is retried while the field still holds the same object; if the value
            // was replaced, the outer loop re-reads it and classifies the new value.
            do {
                if (updater.compareAndSet(delegate, state, marker)) {
                    reusable = state as ek.l_2<T>
                    break@loop
                }
            } while (updater.get(delegate) === state)
            continue
        }
        if (state !== marker && state !is Throwable) {
            throw IllegalStateException("Inconsistent state $state".toString())
        }
    }
    if (reusable != null) {
        val stateUpdater = ek.l_2.g
        val state = stateUpdater.get(reusable)
        var result: ek.l_2<T>? = null
        // An object whose state is an ek.u_2 with non-null d is not reused: n() is called on it,
        // and control falls through to a fresh ek.l_2 built with first argument 2.
        if (state is ek.u_2 && state.d != null) {
            reusable.n()
        } else {
            // Otherwise both of its fields are reset before it is returned for reuse.
            ek.l_2.f.set(reusable, 536870911)
            stateUpdater.set(reusable, ek.b_2.a)
            result = reusable
        }
        if (result != null) {
            return result
        }
    }
    return ek.l_2(2, delegate)
}

/**
 * Picks the 5-bit group at shift, always in 0..31: for index 100, shift 0 gives 4 and shift 5
 * gives 3.
 */
fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

fun invalidTrailingComma(lexer: yk.a_2, entity: String) {
    lexer.q(
        lexer.a - 1,
        "Trailing comma before the end of JSON $entity",
        "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them."
    )
}

/**
 * True only when X0() yields a pj.t_2. lowerIfFlexible and upperIfFlexible make the same test,
 * taking its b or c_4 respectively and returning a pj.h0_2 unchanged.
 */
fun pj.z_2.isFlexible(): Boolean = X0() is pj.t_2

fun pj.z_2.lowerIfFlexible(): pj.h0_2 {
    val unwrapped = X0()
    // Any other result from X0() throws NoWhenBranchMatchedException.
    return when (unwrapped) {
        is pj.t_2 -> unwrapped.b
        is pj.h0_2 -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }
}

@Suppress("UNCHECKED_CAST")
fun rememberSaveable(
    inputs: Array<Any?>,
    saver: c1.r_2<Any?, Any>?,
    init: kotlin.jvm.functions.Function0<Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
): Any? {
    var actualSaver: Any? = saver
    // Bit 2 of defaults set means no saver was passed, so c1.q_2.a_6 is used instead.
    if ((defaults and 2) != 0) {
        actualSaver = c1.q_2.a_6
    }
    // The key is composer.D() written in base 36, so 100 becomes "2s". The same key goes to the
    // registry lookup, the holder and the effect.
    val finalKey = composer.D().toString(36)
    val finalSaver = actualSaver as c1.r_2<Any?, Any>
    val registry = composer.K(c1.o_2.a_6) as c1.m_2?
    var holder = composer.g()
    val empty = t0.k_2.a_2.a
    var value: Any? = null
    // On first composition the slot holds the empty sentinel. A value saved under the key is
    // restored through the saver's b function, otherwise init runs, and the new holder is stored
    // in the slot.
    if (holder === empty) {
        val restored = registry?.b(finalKey)
        val restoredValue = if (restored != null) finalSaver.b.invoke(restored) else null
        holder = c1.e_2(finalSaver, registry, finalKey, restoredValue ?: init.invoke(), inputs)
        composer.C(holder)
    }
    val saveableHolder = holder as c1.e_2<*>
    // The held value is reused only when inputs match the stored ones element by element. On a
    // mismatch, or when the held value is null, init runs again.
    if (Arrays.equals(inputs, saveableHolder.e)) {
        value = saveableHolder.d
    }
    if (value == null) {
        value = init.invoke()
    }
    // Uses or rather than ||, so every composer.l and composer.I call runs each time. Only the
    // saver comparison is behind &&, and it runs only when the bit test on changed passes.
    val invalid = composer.l(saveableHolder) or
            ((((changed and 0x70) xor 0x30) > 32) && composer.l(finalSaver)) or
            composer.l(registry) or
            composer.I(finalKey) or
            composer.l(value) or
            composer.l(inputs)
    var effect = composer.g()
    // A new effect is built and stored when any compared value changed or the slot is still empty;
    // otherwise the one from the previous composition is handed to composer.c.
    if (invalid || effect === empty) {
        effect = c1.d_2(saveableHolder, finalSaver, registry, finalKey, value, inputs)
        composer.C(effect)
    }
    val effectScope = t0.s0_2.a
    composer.c(effect as kotlin.jvm.functions.Function0<*>)
    return value
}

fun throwInvalidFloatingPointDecoded(lexer: yk.a_2, value: Number) {
    yk.a_2.r(
        lexer,
        "Unexpected special floating-point value $value" +
                ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
        0,
        "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'",
        2
    )
}

fun pj.z_2.upperIfFlexible(): pj.h0_2 {
    val unwrapped = X0()
    return when (unwrapped) {
        is pj.t_2 -> unwrapped.c_4
        is pj.h0_2 -> unwrapped
        else -> throw NoWhenBranchMatchedException()
    }
}
