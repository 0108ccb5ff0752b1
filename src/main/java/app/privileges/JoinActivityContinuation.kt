/*
 * Resumes PrivilegesRepositoryImpl.joinActivity: invokeSuspend saves the delivered value, flags
 * label, calls joinActivity(0L, 0.0, 0L, 0, this) and returns either the suspend marker or
 * Result.success of the returned value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.privileges

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of PrivilegesRepositoryImpl.joinActivity
class JoinActivityContinuation(
    val repository: PrivilegesRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    /**
     * Holds the step number; invokeSuspend only ORs in the sign bit and never clears it.
     */
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(args: Result<Any?>): Any? {
        this.result = args.value
        this.label = label or Int.MIN_VALUE
        val result = repository.joinActivity(0L, 0.0, 0L, 0, this)
        return if (result === CoroutineSingletons.COROUTINE_SUSPENDED) result else Result.success(result)
    }
}
