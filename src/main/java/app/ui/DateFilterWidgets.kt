/*
 * The Material building blocks of the filter panels: sizes and button colours in AppDefaults, a
 * fixed-column grid of cells, a form row that acts as a button, a host for the date wheels, a
 * square dialog button, a divider and a drop-down label. Colours are read from appColors() when
 * each piece is composed. The tappable rows route taps through uiClickable, and callers get the
 * results back through their callbacks.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.uiClickable
import theme.appColors

/** Sizes and button colours of the filter panels. */
object AppDefaults {
    /**
     * The same 44dp as ButtonHeight, so fields and full-width buttons line up.
     */
    val FieldHeight = 44.dp

    /**
     * Maps the four colours straight onto Material's ButtonDefaults, so a disabled button shows
     * disabledBackground with disabledContent.
     */
    @Composable
    fun secondaryButtonColors(background: Color, disabledBackground: Color, content: Color, disabledContent: Color): ButtonColors =
        ButtonDefaults.buttonColors(backgroundColor = background, contentColor = content,
            disabledBackgroundColor = disabledBackground, disabledContentColor = disabledContent)

    /**
     * Reads the theme's button container colour on each call and hands it to filledButtonColors.
     */
    @Composable
    fun primaryButtonColors(): ButtonColors = filledButtonColors(appColors().button().container)
}

/** [itemCount] cells, [columns] to a row, each drawn by [content] with its index. */
@Composable
fun ChipGrid(modifier: Modifier, itemCount: Int, horizontalSpacing: Dp, verticalSpacing: Dp, columns: Int = 4, content: @Composable (Int) -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(verticalSpacing)) {
        // Steps by columns, so columns must be positive (a step of 0 throws). With itemCount 10
        // and columns 4, rows start at 0, 4 and 8, giving three rows; an itemCount of 0 gives no
        // rows.
        for (row in 0 until itemCount step columns) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(horizontalSpacing)) {
                // Every row gets exactly columns cells of equal weight. Indices at or past
                // itemCount stay empty boxes, so the last row's cells keep the same width; in the
                // example, 10 and 11 are left blank.
                for (index in row until row + columns) {
                    Box(Modifier.weight(1f), contentAlignment = Alignment.Center) { if (index < itemCount) content(index) }
                }
            }
        }
    }
}

/** A form row that acts as one button: [label] on the left, [trailing] (the value) on the right. */
@Composable
fun ClickableTextField(modifier: Modifier, label: String, backgroundColor: Color, readOnly: Boolean, onClick: () -> Unit, trailing: @Composable () -> Unit) {
    // The background is applied before uiClickable, so the whole row, label and trailing value
    // alike, responds to onClick.
    Row(modifier.background(backgroundColor, RectangleShape).uiClickable(onClick), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the label all the width that trailing leaves, pushing the value to the
        // right edge.
        Text(label, modifier = Modifier.weight(1f), style = TextStyle(color = appColors().textPrimary, fontSize = 14.sp))
        trailing()
    }
}

/** The year/month/day wheels ([DatePicker]) on [background]; [onDateChanged] gets each date turned to. */
@Composable
fun DatePickerView(flags: Int, modifier: Modifier?, background: Color, onDateChanged: (CalendarDate) -> Unit, viewModel: DatePickerViewModel) {
    // A null modifier falls back to an empty Modifier.
    Box((modifier ?: Modifier).background(background)) { DatePicker(onDateChanged = onDateChanged, viewModel = viewModel) }
}

@Composable
fun DialogButton(modifier: Modifier, text: String, onClick: () -> Unit, colors: ButtonColors) {
    // RectangleShape gives square corners instead of Material's default rounded button shape.
    androidx.compose.material.Button(onClick = onClick, modifier = modifier, colors = colors, shape = RectangleShape) { Text(text) }
}

@Composable
fun DividerLine(modifier: Modifier = Modifier) = LineDivider(modifier)

/** A filter's drop-down label: the text and an arrow that points up while [expanded]. */
@Composable
fun DropDownText(modifier: Modifier, text: String, fontSize: TextUnit = 14.sp, color: Color = appColors().textColor, expanded: Boolean, onClick: () -> Unit) {
    Row(modifier.uiClickable(onClick), verticalAlignment = Alignment.CenterVertically) {
        Text(text, style = TextStyle(color = color, fontSize = fontSize, textAlign = TextAlign.Center))
        // The arrow is a separate 10sp Text in the same colour as the label, with a leading space
        // as its gap.
        Text(if (expanded) " ▲" else " ▼", style = TextStyle(color = color, fontSize = 10.sp))
    }
}
