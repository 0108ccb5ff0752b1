/*
 * Kind 0 resumes the held continuation with a failure carrying the throwable; any other kind casts
 * the argument to pj.z_2 and passes it to the held pj.g_2's k.
 */
package app.chat

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ResumeLambda(private val kind: Int, private val receiver: Any?) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val msg = o as Throwable
                val failure = Result.failure<Boolean>(msg)
                (receiver as CancellableContinuation<Result<Boolean>>).resume(failure)
                return Unit
            }
        }
        val it = o as pj.z_2
        (receiver as pj.g_2).k(it)
        return Unit
    }
}
