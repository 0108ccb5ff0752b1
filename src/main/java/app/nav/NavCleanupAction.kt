package app.nav

import f2.d1_2

import androidx.navigation.NavHostController as w_2

class NavCleanupAction(
    val actionType: Int,
    val target: Any?
) : () -> Any {
    /**
     * Type 0 calls q() on a w_2, and any other type clears b on a d1_2. Both return Unit.
     */
    override fun invoke(): Any {
        when (actionType) {
            0 -> {
                (target as w_2).q()
                return Unit
            }
            else -> {
                (target as d1_2).b = null
                return Unit
            }
        }
    }
}
