package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

/** An image drawn through [colorFilter] (a tint), or as it is when that is null. */
@Composable
fun TintedImage(modifier: Modifier, painter: Painter, colorFilter: ColorFilter?, contentDescription: String?) =
    Image(painter = painter, contentDescription = contentDescription, modifier = modifier, colorFilter = colorFilter)
