package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme3.ThemeState

/** A picker row: the chosen text, or [hint] while empty, and an arrow; [readOnly]: it opens a picker, nothing is typed in. */
@Composable
fun GapButtonWithContent(
    modifier: Modifier,
    selectedText: String,
    hint: String,
    fontSize: TextUnit,
    textColor: Color,
    showArrow: Boolean,
    onClick: () -> Any?,
    readOnly: Boolean = false,
) {
    Row(modifier = modifier.clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = selectedText.ifEmpty { hint },
            modifier = Modifier.weight(1f),
            style = TextStyle(color = if (selectedText.isEmpty()) ThemeState.colorScheme.hintText else textColor, fontSize = fontSize),
        )
        if (showArrow) {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = ThemeState.colorScheme.hintText)
        }
    }
}

/** A multi-line input with a [placeholder]; each edit passes [filters] in order before [onValueChange]. */
@Composable
fun TextFieldWithIcon(
    modifier: Modifier,
    value: String,
    placeholder: String,
    onValueChange: (String) -> Any?,
    minLines: Int,
    filters: List<LabelFormatter>,
) {
    BasicTextField(
        value = value,
        onValueChange = { text -> onValueChange(filters.fold(text) { acc, f -> f.buildLabel(0, acc) }) },
        modifier = modifier,
        minLines = minLines,
        textStyle = TextStyle(color = ThemeState.colorScheme.bodyText, fontSize = 14.sp),
        cursorBrush = SolidColor(ThemeState.colorScheme.bodyText),
        decorationBox = { inner ->
            Box {
                if (value.isEmpty()) Text(placeholder, style = TextStyle(color = ThemeState.colorScheme.hintText, fontSize = 14.sp))
                inner()
            }
        },
    )
}

/** A filled button with Material [colors]. */
@Composable
fun ActionButton(
    modifier: Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    enabled: Boolean,
    colors: ButtonColors,
    onClick: () -> Any?,
) {
    Button(onClick = { onClick() }, modifier = modifier, enabled = enabled, colors = colors) {
        Text(text, fontSize = fontSize)
    }
}
