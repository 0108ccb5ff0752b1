/*
 * Coroutine that calls b0.t0_2.g with pagerState and index. It finishes when that call returns or,
 * if the call suspended, when it resumes. label 0 starts the call and label 1 is the resume point;
 * any other value throws IllegalStateException. invoke clones the instance through n with the new
 * completion and runs the copy from label 0.
 */
package app.callbacks

/**
 * Coroutine that moves the account pager to the tab at [index].
 */
class ScrollToTabCoroutine(
    @JvmField val pagerState: b0.b_2,
    @JvmField val index: Int,
    completion: yg.d_2<Any?>?
) : ah.j_2(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (n(o as ek.h0_2, o1 as yg.d_2<*>) as ScrollToTabCoroutine).s(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun n(o: Any?, completion: yg.d_2<*>): yg.d_2<kotlin.Unit> {
        return ScrollToTabCoroutine(pagerState, index, completion as yg.d_2<Any?>)
    }

    override fun s(o: Any?): Any? {
        val suspended = zg.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ug.o_2.b(o)
                label = 1
                if (b0.t0_2.g(pagerState, index, this) === suspended) {
                    return suspended
                }
            }
            1 -> ug.o_2.b(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
