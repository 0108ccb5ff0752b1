/*
 * Two AnimatedContent slot lambdas that render the target string as 14sp medium-weight text.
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
 * The AnimatedContentScope receiver is unused; the text is drawn in the theme's primary text
 * colour.
 */
val smallLabelLambda: @Composable AnimatedContentScope.(String) -> Unit = { text ->
    Text(
        text = text,
        style = TextStyle(
            color = ThemeState.colorScheme.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    )
}

/**
 * It has the same size and weight as smallLabelLambda; only the secondary text colour differs.
 */
val largeLabelLambda: @Composable AnimatedContentScope.(String) -> Unit = { text ->
    Text(
        text = text,
        style = TextStyle(
            color = ThemeState.colorScheme.textSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    )
}
