/*
 * Provides an AnimatedContent slot lambda that draws the target string as a small white label
 * centred on a brand-coloured badge.
 */
package app.betting

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.theme3.ThemeState

/**
 * Height is fixed at 14dp while width only has a 14dp minimum, so short text gives a square badge
 * and longer text widens it.
 */
val wrappedTextLambda: @Composable AnimatedContentScope.(String) -> Unit = { text ->
    Box(
        modifier = Modifier
            .height(14.dp)
            .widthIn(min = 14.dp)
            .background(ThemeState.colorScheme.brand.background, AppShapes.badge),
        contentAlignment = Alignment.Center
    ) {
        // The white text colour is fixed rather than taken from the theme, unlike the badge
        // background.
        Text(
            text = text,
            style = TextStyle(color = Color.White, fontSize = 10.sp)
        )
    }
}
