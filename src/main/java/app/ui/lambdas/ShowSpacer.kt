/*
 * Holds a single composable that draws a small rounded mark in the theme's primary colour.
 */
package app.ui.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme3.ThemeState

/** The small bar before a VIP section title. */
@Composable
fun showSpacer() {
    // Clipping before the background rounds the colour. On a 3 × 14 dp shape, CircleShape gives
    // fully rounded ends.
    Spacer(Modifier.width(3.dp).height(14.dp).clip(CircleShape).background(ThemeState.colorScheme.primary))
}
