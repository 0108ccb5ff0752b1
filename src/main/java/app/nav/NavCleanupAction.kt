package app.nav

import f2.d1_2

import androidx.navigation.NavHostController

class NavCleanupAction(
    val actionType: Int,
    val target: Any?
) : () -> Any {
    /**
     * Type 0 calls q() on a NavHostController, and any other type clears b on a d1_2. Both return Unit.
     */
    override fun invoke(): Any {
        when (actionType) {
            0 -> {
                (target as NavHostController).q()
                return Unit
            }
            else -> {
                (target as d1_2).b = null
                return Unit
            }
        }
    }
}
