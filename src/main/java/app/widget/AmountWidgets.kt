/*
 * Three small pieces for amount forms: a bare text field for decimal amounts with a hint, a text
 * link that callers use to fill in the largest amount, and a square tappable icon. None of them
 * holds state. The field shows whatever value the caller passes and sends every edit back through
 * onValueChange, so the caller owns the text and any checks on it.
 */
package app.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.imagePainter
import theme.appColors

/** A one-line decimal amount field with [placeholder] while empty. */
@Composable
fun EditableAmount(modifier: Modifier, value: String, placeholder: String, onValueChange: (String) -> Unit, textColor: Color) {
    // The decimal keyboard only changes which keys are offered. onValueChange still gets the raw
    // text unfiltered, so pasted letters or several points reach the caller.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        textStyle = TextStyle(color = textColor, fontSize = 14.sp),
        cursorBrush = SolidColor(textColor),
        decorationBox = { inner ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The hint sits at the same start point as the field's own text, so it shows where
                // the cursor is and disappears at the first character.
                if (value.isEmpty()) Text(placeholder, style = TextStyle(color = appColors().textHint, fontSize = 14.sp))
                // The field is drawn and can be edited only through this call inside the
                // decoration box.
                inner()
            }
        },
    )
}

/** The text link that fills in the largest amount. */
@Composable
fun MaxAmountButton(text: String, fontSize: TextUnit, color: Color, onClick: () -> Unit) {
    // clickable is applied before padding, so the 4dp around the text can be tapped too.
    Text(text, modifier = Modifier.clickable(onClick = onClick).padding(4.dp), style = TextStyle(color = color, fontSize = fontSize))
}

/** A square tappable image of [size]. */
@Composable
fun IconButtonContent(size: Dp, icon: Int, onClick: () -> Unit) {
    // Size, then clickable, then padding: the whole square responds to taps while the icon is
    // drawn 8dp in from each edge.
    Image(imagePainter(icon), null, modifier = Modifier.size(size).clickable(onClick = onClick).padding(8.dp))
}
