package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** A full button's shape. */
val buttonShape get() = AppShapes.buttonShape

/** An amount as shown on buttons (whole units). */
fun formatAmount(amount: Long): String = amount.toString()

/** A drawable's painter, drawn with [contentScale]. */
@Composable
fun rememberResourcePainter(resource: Any?, contentScale: ContentScale): Painter = ComposeHelpers.ImagePainter(resource, contentScale)
