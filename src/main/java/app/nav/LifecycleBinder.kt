/*
 * Runs an action picked by actionType and ignores captureValue: type 0 rebinds a NavHostController
 * to a new lifecycle owner, and any other type calls owner only when i3_2.c() is false.
 */
package app.nav

import q0.i3_2

import androidx.navigation.NavHostController

class LifecycleBinder(
    val target: Any?,
    val actionType: Int,
    val owner: Any?
) : (Any?) -> Any {
    override fun invoke(captureValue: Any?): Any {
        when (actionType) {
            0 -> {
                val controller_ = target as NavHostController
                val lifecycleOwner_ = owner as androidx.lifecycle.p_2

                // Equal owners skip the rebinding entirely.
                if (lifecycleOwner_ != controller_.o) {
                    val lifecycleOwner = controller_.o
                    if (lifecycleOwner != null) {
                        // Detach s from the old owner before o is overwritten, because the old
                        // owner is unreachable afterwards.
                        lifecycleOwner.getLifecycle()?.c(controller_.s)
                    }

                    controller_.o = lifecycleOwner_
                    lifecycleOwner_.getLifecycle().a(controller_.s)
                }

                return EmptyCallback()
            }
        }
        if (!(target as i3_2).c()) {
            (owner as ()-> Unit).invoke()
        }
        return Unit
    }
}
