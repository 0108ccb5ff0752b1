/*
 * Holds one shared composable lambda that draws a white Material 3 slider thumb for a given
 * SliderState.
 */
package app.intro

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * The opt-in is needed because SliderState belongs to the experimental Material 3 API. The
 * interaction source is remembered, so the thumb keeps one instance across recompositions.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletons {
    // Slider thumb with a fixed 14dp size, shifted down by 3dp
    val sliderThumb: @Composable (SliderState) -> Unit = {
        SliderDefaults.Thumb(
            interactionSource = remember { MutableInteractionSource() },
            modifier = Modifier.padding(top = 3.dp),
            colors = SliderDefaults.colors(thumbColor = Color.White, activeTrackColor = Color.White),
            thumbSize = DpSize(14.dp, 14.dp),
        )
    }
}
