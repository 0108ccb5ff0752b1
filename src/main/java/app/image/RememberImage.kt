package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.compose.ComposeHelpers

/** A painter for [data] (a url, file or resource id), loaded by coil. */
@Composable
fun rememberImage(data: Any?, contentScale: ContentScale = ContentScale.Fit): Painter =
    ComposeHelpers.ImagePainter(data, contentScale)
