package app.proto

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import app.compose.AppShapes
import app.compose.debounceClickable
import app.compose.resourcePainter

// The names the wallet page reads the app's shapes, pictures and clicks by.

/** A card's rounded corners. */
fun cardShape(): Shape = AppShapes.card

/** The rounded ends of a section title's accent bar. */
fun barShape(): Shape = AppShapes.barShape

/** A picture of the app's resources (night variant when there is one). */
@Composable
fun painterRes(id: Int): Painter = resourcePainter(id)

/** A tap that ignores repeats within half a second. */
fun Modifier.singleClick(onClick: () -> Unit): Modifier = debounceClickable(onClick = onClick)
