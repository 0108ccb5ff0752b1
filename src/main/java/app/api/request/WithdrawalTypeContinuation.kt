/*
 * Resumes a suspended api.getBaseCfgList call. invokeSuspend saves the resumed value in result,
 * flags label, and re-enters the method with this object so the call continues from its saved
 * state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api.request

import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    sourceFile = "FinanceApi.kt",
    lineNumbers = [379],
    methodName = "withdrawalType-IoAF18A",
    className = "com.dravitro.api.FinanceApi"
)
class WithdrawalTypeContinuation(
    val api: FinanceApi,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells the suspending call that it is being resumed
        this.label = this.label or Int.MIN_VALUE
        val outcome = api.getBaseCfgList(this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        // A finished value is wrapped in a Result, and a suspension is returned unchanged.
        return Result<Any?>(outcome)
    }
}
