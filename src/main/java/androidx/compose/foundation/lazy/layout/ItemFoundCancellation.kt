/*
 * Defines a CancellationException subclass that carries an item offset and the float animation
 * state in progress when it is thrown.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

import java.util.concurrent.CancellationException

class ItemFoundCancellation(
    @JvmField val itemOffset: Int,
    @JvmField val previousAnimation: AnimationState<Float, AnimationVector1D>
) : CancellationException()
