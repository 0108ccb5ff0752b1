/*
 * Supplies a reusable content lambda shaped for an AnimatedContent slot, which renders the target
 * string as a small brand-coloured label.
 */
package app.betting

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/**
 * The AnimatedContentScope receiver goes unused; the text is styled at 12sp, W500 weight and 16sp
 * line height.
 */
val amountLabelLambda: @Composable AnimatedContentScope.(String) -> Unit = { text ->
    Text(
        text = text,
        style = TextStyle(
            color = ThemeState.colorScheme.brand.text,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 16.sp
        )
    )
}
