/*
 * Draws a short fixed-width strip in the theme's surface colour, taking its height from the
 * caller's modifier.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme3.ThemeState

/** The thin coloured bar beside a bet's details. */
@Composable
fun AccentBar(modifier: Modifier) {
    // Padding comes before width and background, so the spacer takes 7 dp across, but only its 2
    // dp bar is coloured and the 5 dp gap stays clear.
    Spacer(modifier.padding(end = 5.dp).width(2.dp).background(ThemeState.colorScheme.surface))
}
