package app.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** An image loaded from [url] (a URL, file or resource id) over [placeholder] while it loads. */
@Composable
fun NetworkImage(
    modifier: Modifier,
    url: Any?,
    placeholder: Color = Color.Transparent,
    contentScale: ContentScale = ContentScale.Crop,
) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier.background(placeholder), contentScale = contentScale)
}
