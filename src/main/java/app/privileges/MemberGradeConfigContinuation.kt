/*
 * Resumes PrivilegesRepositoryImpl.memberGradeConfigList: the delivered value goes into result,
 * label gains its sign bit, and memberGradeConfigList is called again with this continuation. Its
 * return passes through unwrapped when it is the suspend marker and inside Result.success
 * otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.privileges

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of PrivilegesRepositoryImpl.memberGradeConfigList
class MemberGradeConfigContinuation(
    val repository: PrivilegesRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var savedRepository: PrivilegesRepositoryImpl? = null
    /**
     * Raw Result.value, meaning the value itself or the failure wrapper.
     */
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = label or Int.MIN_VALUE
        var result = repository.memberGradeConfigList(this)
        return if (result === CoroutineSingletons.COROUTINE_SUSPENDED) result else Result.success(result)
    }
}
