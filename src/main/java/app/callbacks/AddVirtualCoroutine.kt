/*
 * Coroutine that waits through ek.r0_2.a(100L, ...) and then scrolls mainScrollState, using label
 * as a small state machine to resume. With enableMobilePay false, it scrolls to scrollState.d.j().
 * With it true, it scrolls to that value minus density.H0(100f), but only if rechargeAddVisibility
 * was true when it started. invoke clones the instance through n with the new completion and runs
 * the copy from label 0.
 */
package app.callbacks

/**
 * Waits briefly, then scrolls the main form: to the bottom when mobile pay is disabled,
 * otherwise (only while the add section is visible) to 100dp above the bottom.
 */
class AddVirtualCoroutine(
    @JvmField val density: b3.c_2,
    @JvmField val mainScrollState: t.w1_2,
    @JvmField val rechargeAddVisibility: androidx.compose.runtime.MutableState<Boolean>,
    completion: yg.d_2<Any?>?,
    @JvmField val enableMobilePay: Boolean
) : ah.j_2(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 is the start, 1 is after the wait before the offset scroll, and 3 is after
     * the wait before the bottom scroll. 2 and 4 follow the offset scroll and the bottom scroll.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (n(o as ek.h0_2, o1 as yg.d_2<*>) as AddVirtualCoroutine).s(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun n(o: Any?, completion: yg.d_2<*>): yg.d_2<kotlin.Unit> {
        return AddVirtualCoroutine(density, mainScrollState, rechargeAddVisibility, completion as yg.d_2<Any?>, enableMobilePay)
    }

    override fun s(o: Any?): Any? {
        val suspended = zg.a_2.COROUTINE_SUSPENDED
        val scrollState = mainScrollState
        var scrollToEnd = false
        when (label) {
            0 -> {
                ug.o_2.b(o)
                if (!enableMobilePay) {
                    label = 3
                    if (ek.r0_2.a(100L, this) === suspended) {
                        return suspended
                    }
                    scrollToEnd = true
                } else {
                    // Visibility is read only here, before the wait. If it turns false during the
                    // wait, the offset scroll still runs on resume at label 1. If it is false now,
                    // the coroutine ends without waiting or scrolling.
                    if (!rechargeAddVisibility.getValue()) {
                        return Unit
                    }
                    label = 1
                    if (ek.r0_2.a(100L, this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> ug.o_2.b(o)
            2, 4 -> {
                ug.o_2.b(o)
                return Unit
            }
            3 -> {
                ug.o_2.b(o)
                scrollToEnd = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (scrollToEnd) {
            val maxValue = scrollState.d.j()
            label = 4
            if (t.w1_2.f(scrollState, maxValue, this) === suspended) {
                return suspended
            }
            return Unit
        }
        // Example: a scrollState.d.j() of 1500 and a density.H0(100f) of 300.0 give a target of
        // 1200. toInt() truncates any fraction before the subtraction.
        val target = scrollState.d.j() - density.H0(100f).toInt()
        label = 2
        if (t.w1_2.f(scrollState, target, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
