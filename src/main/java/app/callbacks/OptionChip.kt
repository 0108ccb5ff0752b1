package app.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A choice of a grid (an amount): its [text] centred, in [selectedStyle] while [selected]. */
@Composable
fun OptionChip(modifier: Modifier, selected: Boolean, text: String, selectedStyle: TextStyle, style: TextStyle) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(text, style = if (selected) selectedStyle else style)
    }
}
