/*
 * Runs the tap block as a resumable state machine. invoke casts its arguments and builds a fresh
 * instance through n, which stores the receiver in pointerScope. It then starts that instance by
 * calling s with Unit. s uses label to tell the first run (0) from a resume (1), and any other
 * value throws.
 */
package gamedetail

import app.callbacks.StringCallbackLambda
import androidx.compose.ui.platform.SoftwareKeyboardController
import v.d1_2

/**
 * Pointer-input block of the game detail page: waits for taps and forwards them
 * to [keyboardController].
 */
class GameDetailSuspendLambda(
    @JvmField val keyboardController: SoftwareKeyboardController,
    completion: yg.d_2<*>?
) : ah.j_2(2, @Suppress("UNCHECKED_CAST") (completion as yg.d_2<Any?>?)), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var pointerScope: Any? = null

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        return (n(receiver as y1.a0_2, continuation as yg.d_2<*>) as GameDetailSuspendLambda).s(Unit)
    }

    override fun n(value: Any?, completion: yg.d_2<*>): yg.d_2<kotlin.Unit> {
        val lambda = GameDetailSuspendLambda(keyboardController, completion)
        lambda.pointerScope = value
        @Suppress("UNCHECKED_CAST")
        return lambda as yg.d_2<kotlin.Unit>
    }

    override fun s(result: Any?): Any? {
        val suspended = zg.a_2.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ug.o_2.b(result)
        } else {
            ug.o_2.b(result)
            val scope = pointerScope as y1.a0_2
            val onTap = StringCallbackLambda(1, keyboardController)
            // label becomes 1 before the call, so if d1_2.d returns COROUTINE_SUSPENDED, the later
            // resume takes the state-1 branch and returns Unit instead of calling again.
            this.label = 1
            if (d1_2.d(scope, null, null, onTap, this, 7) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
