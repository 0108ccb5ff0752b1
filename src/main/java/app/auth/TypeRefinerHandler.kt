package app.auth

import app.network2.l_2
import gj.c_2
import pj.y_2
import pj.z_2
import app.spanbuilder.k0_2
import app.spanbuilder.r0_2
import app.jalsato.f_2

/**
 * Only kind 1 returns a meaningful value, and kinds 0 and others return Unit. Any kind other than
 * 0 or 1 falls into the builder branch.
 */
class TypeRefinerHandler(val kind: Int, val target: Any) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            // Resumes the waiting continuation with the phone and code while it is still active
            0 -> {
                val result = value as PhoneCodeResult
                val continuation = target as l_2<Any?>
                if (continuation.x()) {
                    continuation.p(result)
                }
                Unit
            }
            // Refines every intersected type; a new constructor is built when there is at least one
            1 -> {
                val refinerValue = value as f_2
                val typeList = target as y_2
                // changed turns true for any element, so it only means the list is non-empty. An
                // empty list returns the original object unchanged.
                var changed = false
                val refinedArguments = typeList.b.map { v ->
                    val arg = v as z_2
                    changed = true
                    arg.W0(refinerValue)
                }
                var nextType: y_2 = if (changed) {
                    // The outer type is refined only on the rebuilt path, and stays null when the
                    // original has none.
                    val nextOuter = typeList.a?.W0(refinerValue)
                    val rebuilt = y_2(refinedArguments)
                    val rebuiltType = y_2(rebuilt.b)
                    rebuiltType.a = nextOuter
                    rebuiltType
                } else {
                    typeList
                }
                nextType.d()
            }
            // Fills the function builder: the captured string with two qualifiers, returning BOOLEAN
            else -> {
                val scopeValue = value as r0_2.a_2.a_3
                scopeValue.a(target as String, k0_2.b, k0_2.b)
                scopeValue.b(c_2.BOOLEAN)
                Unit
            }
        }
    }
}
