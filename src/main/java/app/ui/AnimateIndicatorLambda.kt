/*
 * Runs the indicator offset animation toward target inside state.mutex's mutate block.
 */
package app.ui

class AnimateIndicatorLambda(
    val state: LoadMoreState,
    val target: Float,
) {
    suspend fun invoke() {
        state.mutex.mutate {
            AnimateIndicatorInnerLambda(state, target).invoke()
        }
    }
}
