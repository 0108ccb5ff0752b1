/*
 * Builds a u0_2 for each transition. Entries missing from visibleEntries get x1_2.a and z1_2.a
 * with progress 0. Otherwise, the value stored for the d() route (0 when absent) is shifted by one
 * according to backStackState.c and stored for the f() route. That value is returned along with
 * the supplied enter and exit transforms.
 */
package app.nav

import androidx.navigation.b_2

import r.q_2
import r.u0_2
import r.x1_2
import r.z1_2

import androidx.compose.runtime.State

class TransitionSpecProvider(
    val progressByRoute: MutableMap<String, Float>,
    val backStackState: e_2,
    val enterTransform: (q_2<b_2>) -> x1_2,
    val exitTransform: (q_2<b_2>) -> z1_2,
    val visibleEntries: State<List<b_2>>
) : (q_2<b_2>) -> u0_2 {
    override fun invoke(transitionData: q_2<b_2>): u0_2 {
        if (!visibleEntries.getValue().contains(transitionData.d())) {
            val a = x1_2.a

            val b = z1_2.a

            return u0_2(a, b, 0f, 12)
        } else {
            val destinationId: String = transitionData.d().f
            var i = progressByRoute.get(destinationId)
            if (i == null) {
                i = 0f
                progressByRoute.put(transitionData.d().f, i)
            }

            var i2 = i
            // Example: the d() route holds 2 and the f() route differs; if c is true, 1 is stored,
            // otherwise 3. If both routes are the same, 2 is kept.
            if (transitionData.f().f != transitionData.d().f) {
                val value = backStackState.c.value as Boolean
                if (value) {
                    i2 = i - 1
                } else {
                    i2 = i + 1
                }
            }
            val i5 = i2

            progressByRoute.put(transitionData.f().f, i5)

            return u0_2(enterTransform(transitionData), exitTransform(transitionData), i5, 8)
        }
    }
}
