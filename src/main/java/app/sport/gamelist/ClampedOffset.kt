/*
 * Supplies the view model's scale, clamped to the scroll state's range, through a zero-argument
 * function call.
 */
package app.sport.gamelist

import androidx.compose.foundation.ScrollState
import app.home2.SportHomeVm

// Keeps the view model's offset between -maxValue and 0.
class ClampedOffset(private val viewModel: SportHomeVm, private val state: ScrollState) : () -> Float {
  override fun invoke(): Float {
    with(viewModel) {
      // With maxValue 300, a scale of -450 returns -300, 20 returns 0, and -120 passes through.
      return if (scale < -state.maxValue) {
        -state.maxValue.toFloat()
      } else if (scale > 0) {
        0f
      } else {
        scale
      }
    }
  }

}
