/*
 * Closing looks up o1_2.a_2.a in the wrapped context and calls d(null) on it when present.
 */
package viewmodel.closeable

import app.network2.h0_2
import app.network2.o1_2
import yg.f_2

class CoroutineScopeCloseable(val context: f_2) : AutoCloseable,
    h0_2 {
    override fun close() {
        context.E(o1_2.a_2.a)?.d(null)
    }

    override val coroutineContext: f_2
        get() = context
}
