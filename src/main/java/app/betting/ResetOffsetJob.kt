/*
 * Springs the animatable back to zero, and only after that animation completes clears the shared
 * BettingOrderState.popupOffset.
 */
package app.betting

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

internal suspend fun resetOffsetJob(offsetAnimatable: Animatable<Float, AnimationVector1D>) {
    offsetAnimatable.animateTo(0f, spring(stiffness = 200f))
    BettingOrderState.popupOffset.value = Offset.Zero
}
