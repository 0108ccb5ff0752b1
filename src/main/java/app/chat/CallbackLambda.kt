/*
 * Runs a callback body chosen by kind: 0 cancels the held continuation with the argument as cause,
 * 1 resumes it with null, and other kinds pass the held string to the argument's c.
 */
package app.chat

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.spanbuilder.k0_2
import app.spanbuilder.r0_2

class CallbackLambda(private val kind: Int, private val receiver: Any?) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val e: Throwable? = o as Throwable?
            (receiver as CancellableContinuation<*>).cancel(e)
            Unit
        }
        1 -> {
            val e: Throwable? = o as Throwable?
            val b = receiver as CancellableContinuation<Any?>
            // The continuation is resumed only while it is still active, so one that has already
            // finished is left alone.
            if (b.isActive) b.resume(null)
            Unit
        }
        else -> {
            val a: r0_2.a_2.a_3 = o as r0_2.a_2.a_3
            a.c(receiver as String, k0_2.b, k0_2.c)
            Unit
        }
    }
}
