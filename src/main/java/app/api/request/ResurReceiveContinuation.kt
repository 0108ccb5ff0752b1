/*
 * Continuation that, on each resume, re-enters TalroVoTaskApi.resurReceive with three zero
 * arguments and passes itself along, so the call can carry on from its saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.request

import com.dravitro.api.TalroVoTaskApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResurReceiveContinuation(
    val api: TalroVoTaskApi,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saved here before re-entering resurReceive, which receives this object.
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        return api.resurReceive(0, 0, 0, this).let {
            // Any value other than COROUTINE_SUSPENDED is wrapped in Result.success before it is
            // returned.
            if (it === COROUTINE_SUSPENDED) it else Result.success(it)
        }
    }
}
