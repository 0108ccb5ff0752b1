/*
 * Continuation that, on each resume, re-enters UserApi.bindPassword with null as its first
 * argument and passes itself along, so the call can pick up its saved label and result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.request

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class BindPasswordContinuation(
    val api: UserApi,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saved here before re-entering bindPassword, which receives this object.
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        return api.bindPassword(null, this).let {
            // Any value other than COROUTINE_SUSPENDED comes back wrapped in Result.success.
            if (it === COROUTINE_SUSPENDED) it else Result.success(it)
        }
    }
}
