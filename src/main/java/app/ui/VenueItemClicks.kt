package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.compose.rippleClickable

/** A tap with a ripple while [enable] holds (a venue card in maintenance takes none). */
fun Modifier.rippleClick(enable: Boolean = true, onClick: () -> Unit): Modifier =
    rippleClickable(enabled = enable, onClick = onClick)

/** A venue card's layout: its content as measured, never wider than the row allows. */
val venueItemMeasure: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
}
