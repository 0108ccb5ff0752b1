package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A drop shadow of the given elevation in dp, following the shape. */
fun Modifier.customShadow(elevation: Int, shape: Shape) = shadow(elevation.dp, shape)
