package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ComposeHelpers.ImagePainter
import app.compose.rippleClickable
import app.theme3.ThemeState
import app.ui.LineDivider
import app.ui.TextFieldCore
import app.ui.TextInputFilter
import com.mgty.eqzd.R

/** Height of a form's picker row. */
val SelectRowHeight = 44.dp

/** The line between a form's rows. */
@Composable
fun FormDivider(modifier: Modifier = Modifier) = LineDivider(modifier)

/** The form's first problem, in the error colour; nothing when [text] is empty. */
@Composable
fun FormErrorText(modifier: Modifier, text: String) {
    if (text.isNotEmpty()) Text(text, modifier, color = ThemeState.colorScheme.error, fontSize = 12.sp)
}

/** A one-line field whose input goes through [filters]. */
@Composable
fun InputField(
    modifier: Modifier,
    value: String,
    placeholder: String,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLines: Int = 1,
    fontSize: TextUnit = 14.sp,
    filters: List<TextInputFilter>? = null,
) = TextFieldCore(
    modifier = modifier, value = value, hint = placeholder, singleLine = maxLines == 1, enabled = enabled,
    onValueChange = onValueChange, keyboardOptions = keyboardOptions, maxLines = maxLines, fontSize = fontSize, filters = filters,
)

/** A row that opens a picker: the chosen [text] (or the [placeholder]) and an arrow. */
@Composable
fun SelectRow(
    modifier: Modifier,
    text: String,
    placeholder: String,
    fontSize: TextUnit = 14.sp,
    showArrow: Boolean = true,
    onClick: () -> Unit,
) {
    Row(modifier.rippleClickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text.ifEmpty { placeholder }, Modifier.weight(1f), fontSize = fontSize,
            color = if (text.isEmpty()) ThemeState.colorScheme.hint else ThemeState.colorScheme.textPrimary,
        )
        if (showArrow) Image(ImagePainter(R.mipmap.icon_small_arrow_right), contentDescription = null, modifier = Modifier.size(16.dp))
    }
}
