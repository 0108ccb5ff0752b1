/*
 * Holds the state for a swipe: a dragging flag, offset, velocity, both bounds and a mutex.
 * progress is computed through SwipeProgressLambda over this object.
 */
package app.ui

class SwipeState(
    @JvmField val scope: jk.c_2,
    @JvmField val enabled: androidx.compose.runtime.MutableState,
    minOffset: Float,
    maxOffset: Float
) {
    /**
     * progress is set up before the fields declared after it, so SwipeProgressLambda must not be
     * evaluated during construction.
     */
    @JvmField
    val progress: androidx.compose.runtime.State = androidx.compose.foundation.lazy.layout.g0_2.k(SwipeProgressLambda(0, this))

    @JvmField
    val dragging = androidx.compose.foundation.lazy.layout.g0_2.w(false, androidx.compose.runtime.structuralEqualityPolicy())

    @JvmField
    val offset = a1.d_2.i(0.0f)

    @JvmField
    val velocity = a1.d_2.i(0.0f)

    @JvmField
    val maxOffsetState = a1.d_2.i(maxOffset)

    @JvmField
    val minOffsetState = a1.d_2.i(minOffset)

    @JvmField
    val mutex = t.g1_2()

    fun currentProgress(): Float {
        return (progress.value as Number).toFloat()
    }

    fun isDragging(): Boolean {
        return dragging.value as Boolean
    }
}
