package app.cashout

import kotlin.jvm.internal.Lambda

class LazyStateSupplier(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(0), () -> Any? {

    // Kind 0 wraps the callback held by a state; other kinds return the pending value,
    // or one computed from the current offset when none is pending.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> return CallbackWrapper((captured as androidx.compose.runtime.MutableState<*>).value as Function1<*, *>)
            else -> {
                val state = captured as q0.o_2<Any?>
                var value = state.k.value
                // A computed value is never stored back, so it is recomputed on every call until
                // one is pending.
                if (value == null) {
                    val h = state.i_2.h()
                    val naN = h.isNaN()
                    val f = state.f
                    // When h is NaN, f's value is returned as is instead of passing NaN to c.
                    value = if (!naN) state.c(h, 0.0f, f.value) else f.value
                }
                return value
            }
        }
    }
}
