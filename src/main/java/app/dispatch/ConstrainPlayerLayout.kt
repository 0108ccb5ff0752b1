/*
 * Ties the four edges of the child scope to the matching anchors of `scope.b`, using horizontal
 * links for the `d` and `f` pairs and vertical links for the `c` and `e` pairs.
 */
package app.dispatch

import app.sport.api.CoroutineHelpers
import app.sport.api.ViewApiUtilsKt

// Pins all four sides of the player to its parent.
object ConstrainPlayerLayout : (h3.d_2) -> Unit {
    override fun invoke(scope: h3.d_2) {
        val parent = scope.b
        CoroutineHelpers.linkHorizontal(scope.d, parent.c)
        val receiverRight = parent.b
        ViewApiUtilsKt.linkVertical(scope.c, receiverRight)
        val receiverLeft = parent.d
        ViewApiUtilsKt.linkVertical(scope.e, receiverLeft)
        CoroutineHelpers.linkHorizontal(scope.f, parent.e)
    }
}
