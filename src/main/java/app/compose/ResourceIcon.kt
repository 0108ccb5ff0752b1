package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** An image from a URL, a file or a resource id, loaded at the size the layout gives it. */
@Composable
fun ResourceIcon(modifier: Modifier, resource: Any?, contentScale: ContentScale = ContentScale.FillBounds) =
    ComposeHelpers.ResourceIcon(modifier, resource, contentScale)

/** [resource], or its `_night` variant in the dark theme when it is a drawable id that has one. */
@Composable
fun resolveResource(resource: Any?): Any? = with(ComposeHelpers) { resource.resolveNightResource() }

/** An image loaded from [imageUrl], scaled by [contentScale]. */
@Composable
fun NetworkImage(modifier: Modifier, imageUrl: Any?, contentScale: ContentScale = ContentScale.Crop) =
    app.ui.NetworkImage(modifier, imageUrl, contentScale = contentScale)
