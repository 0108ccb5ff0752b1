package app.auth

import app.network2.l_2
import gj.c_2
import app.spanbuilder.k0_2
import app.spanbuilder.r0_2

/**
 * Kind 0 ignores value. Every kind other than 0 takes the builder branch, where a value of the
 * wrong type throws ClassCastException.
 */
class ChannelCallback(val kind: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Resumes the waiting continuation with null while it is still active
            0 -> {
                val continuation = target as l_2<Any?>
                if (continuation.x()) {
                    continuation.p(null)
                }
            }
            // Fills the function builder: the captured string with one qualifier, returning BOOLEAN
            else -> {
                val scopeValue = value as r0_2.a_2.a_3
                scopeValue.a(target as String, k0_2.b)
                scopeValue.b(c_2.BOOLEAN)
            }
        }
    }
}
