/*
 * With kind 0 it sets the target as the `h3.u_2.b` semantics property; otherwise it calls the
 * target as a function.
 */
package app.dispatch

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class PlayerSemanticsLambda(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {0 -> (it as SemanticsPropertyReceiver).set(h3.u_2.b, target as h3.s_2)
        else -> (target as () -> Unit).invoke() } }	}
