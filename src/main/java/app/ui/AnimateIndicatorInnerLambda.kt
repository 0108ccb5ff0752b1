package app.ui

import androidx.compose.animation.core.animate

class AnimateIndicatorInnerLambda(
    val state: LoadMoreState,
    val target: Float,
) {
    // Animates the indicator offset from its current value to the target.
    suspend fun invoke() {
        // Starting from the current offset lets a new target continue from where the indicator is,
        // without a jump.
        val current = state.offset.floatValue
        val setter = SliderValueSetter(state)
        animate(initialValue = current, targetValue = target, block = setter)
    }
}
