package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Two merged thunks: mode 0 turns the difference of two int states into a [Dp];
 * any other mode resolves a value through the holder's loader.
 */
class OffsetThunk(
    val owner: Any?, // Density (mode 0) / lj.g0_2 (other modes)
    val src: Any?, // MutableState<Int> (mode 0) / ti.m_2 (other modes)
    val extra: Any?, // MutableState<Int> (mode 0) / nj.u_2 (other modes)
    val mode: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (mode) {
            // The pixel difference is divided by density to give dp. For example, 300 - 120 = 180
            // px at density 3.0 gives 60.dp.
            0 -> Dp(((src as MutableState<Int>).value - (extra as MutableState<Int>).value) / (owner as Density).density)
            else -> {
                // Any mode other than 0 casts owner, so a wrong type throws. The !! throws if the
                // lookup returns null.
                val holder = owner as lj.g0_2
                (holder.a.a.e).j(holder.a(holder.a.c)!!, src as ti.m_2, (extra as nj.u_2).y())
            }
        }
}
