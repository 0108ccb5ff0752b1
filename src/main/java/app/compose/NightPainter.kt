package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** A drawable's painter, its night variant in the dark theme. */
@Composable
fun Int.resolveNightResource(): Painter = ComposeHelpers.ImagePainter(this)
