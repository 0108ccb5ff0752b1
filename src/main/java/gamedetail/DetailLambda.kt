/*
 * A one-argument function whose branch is fixed by idx at construction; each branch casts the held
 * target and the argument to the types it needs, so a mismatched pair throws ClassCastException.
 * Branch 2 returns Unit and the last branch returns true.
 */
package gamedetail

import q0.i3_2

class DetailLambda(val idx: Int, param: Any?) : (Any?) -> Any? {
    val target = param

    override fun invoke(it: Any?): Any? {
        when (idx) {
            0 -> {
                val idx = (it as Number).toInt()
                (target as List<*>)[idx]
                return null
            }
            1 -> {
                it as b3.c_2
                val offset = b3.l_2.a(0, (target as i3_2).c.g().toInt())
                return b3.k_2(offset)
            }
            2 -> {
                (target as t0.g0_2).b(it)
                return Unit
            }
            else -> {
                // Keeps the node only when both of its flags are set
                val p = it as y1.p_2
                if (p.p && p.q) {
                    (target as jh.c0_2).a = p
                }
                return true
            }
        }
    }
}
