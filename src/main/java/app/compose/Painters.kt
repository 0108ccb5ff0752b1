package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

// The names the screens load images by. Each is ComposeHelpers.ImagePainter: a coil painter for a
// resource id, url or file, with the resource's _night variant in the dark theme.

@Composable
fun ImagePainter(resource: Any?, contentScale: ContentScale = ContentScale.Fit): Painter =
    ComposeHelpers.ImagePainter(resource, contentScale)

@Composable
fun imagePainter(resource: Any?): Painter = ComposeHelpers.ImagePainter(resource)

@Composable
fun rememberImagePainter(model: Any?, contentScale: ContentScale = ContentScale.Fit): Painter =
    ComposeHelpers.ImagePainter(model, contentScale)

@Composable
fun resourcePainter(resource: Any?): Painter = ComposeHelpers.ImagePainter(resource)

@Composable
fun rememberResourcePainter(resource: Any?): Painter = ComposeHelpers.ImagePainter(resource)

@Composable
fun rememberResPainter(id: Any?): Painter = ComposeHelpers.ImagePainter(id)

@Composable
fun resolveNightResource(resource: Any?): Painter = ComposeHelpers.ImagePainter(resource)
