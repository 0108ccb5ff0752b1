/*
 * Keeps the state of getAllRemoteDomain across suspension; the fields hold its receiver, current
 * domain and sets, and invokeSuspend stores the resumed value, then calls that function again with
 * this object.
 */
package app.domain

import app.sync.Scope2
import java.util.HashSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
   f = "Extension.kt",
   l = [259, 78, 89],
   m = "getAllRemoteDomain",
   c = "com.dravitro.domain.ExtensionKt"
)
class GetAllRemoteDomainContinuation : ContinuationImpl {

   var receiver: Scope2? = null
   var domain: Domain? = null
   var domains: HashSet<*>? = null
   var visited: HashSet<*>? = null
   var pending: HashSet<*>? = null
   var result: Any? = null
   var label = 0

   override fun invokeSuspend(result: Any?): Any? {
      this.result = result
      // Setting the sign bit flags a resume, so getAllRemoteDomain reuses this object rather than
      // starting fresh.
      this.label = label or Int.MIN_VALUE
      return ExtensionKt.getAllRemoteDomain(this)
   }

   constructor() : super(null) {
      throw NullPointerException()
   }

   constructor(completion: Continuation<Any?>?) : super(completion)
}
