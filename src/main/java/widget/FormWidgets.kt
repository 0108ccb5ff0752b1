/*
 * Form building blocks for the widget package: two digit-only label formatters, text fields that
 * hand off to TextFieldCore or TextFieldWithEyeToggle, and a full-width main button. The fields
 * keep no text of their own. The caller owns value and gets each edit through onValueChange.
 * FilterInputField can also take the focus when it first appears, and PrimaryButton reads its
 * default colours from ThemeState's colour scheme.
 */
package widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.theme3.ThemeState
import app.ui.LabelFormatter
import app.ui.TextFieldCore
import app.ui.TextFieldWithEyeToggle
import app.ui.TextInputFilter

/** Height of a form's main button. */
val ButtonHeight = 44.dp

/** Keeps only digits. */
class DigitFilter : LabelFormatter {
    /**
     * Drops every non-digit character and ignores index, so "a1-2b3" gives "123" and a text with
     * no digits gives an empty string.
     */
    override fun buildLabel(index: Int, text: String): String = text.filter { it.isDigit() }
}

/** A phone number: digits only. */
class PhoneNumberFilter : LabelFormatter {
    /**
     * Same rule as DigitFilter: "138 0013-8000" gives "13800138000". No length limit is applied
     * here.
     */
    override fun buildLabel(index: Int, text: String): String = text.filter { it.isDigit() }
}

/** A one-line field without filters. */
@Composable
fun InputField(modifier: Modifier, value: String, hint: String, onValueChange: (String) -> Unit, fontSize: TextUnit) =
    TextFieldCore(modifier = modifier, value = value, hint = hint, singleLine = true, onValueChange = onValueChange, fontSize = fontSize)

/** A field whose input goes through [inputFilters]; with [autoFocus] it takes the focus when shown. */
@Composable
fun FilterInputField(
    modifier: Modifier,
    value: String,
    hint: String,
    singleLine: Boolean = true,
    autoFocus: Boolean = false,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLines: Int = 1,
    fontSize: TextUnit = 14.sp,
    inputFilters: List<TextInputFilter>? = null,
) {
    // Remembered so that the same requester survives recompositions. It is attached to the field
    // only when autoFocus is on.
    val focus = remember { FocusRequester() }
    TextFieldCore(
        modifier = if (autoFocus) modifier.focusRequester(focus) else modifier,
        value = value,
        hint = hint,
        singleLine = singleLine,
        onValueChange = onValueChange,
        keyboardOptions = keyboardOptions,
        maxLines = maxLines,
        fontSize = fontSize,
        filters = inputFilters,
    )
    // Runs once, when the field enters composition with autoFocus on, after the requester has been
    // attached above. runCatching drops a failed request, so the field simply stays unfocused
    // instead of crashing.
    if (autoFocus) LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

/** A password field with the show / hide eye. */
@Composable
fun PasswordField(
    modifier: Modifier,
    value: String,
    hint: String,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit = 16.sp,
    visibleIcon: Int,
    hiddenIcon: Int,
) = TextFieldWithEyeToggle(
    modifier = modifier, value = value, hint = hint, onValueChange = onValueChange, fontSize = fontSize,
    showIconRes = visibleIcon, hideIconRes = hiddenIcon,
)

/** A form's main button in the brand colour. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier.fillMaxWidth().height(ButtonHeight),
    text: String,
    enabled: Boolean = true,
    shape: Shape = AppShapes.buttonShape,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = ThemeState.colorScheme.buttonBackground,
        contentColor = ThemeState.colorScheme.buttonText,
        disabledContainerColor = ThemeState.colorScheme.buttonBackground.copy(alpha = 0.5f),
        disabledContentColor = ThemeState.colorScheme.buttonText.copy(alpha = 0.8f),
    ),
    onClick: () -> Unit,
) {
    // With enabled false, the Material button ignores taps and draws the disabled colours from the
    // defaults above: the background at half alpha and the text at 0.8 alpha.
    Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors) {
        // The label size is fixed at 16 sp. Only the text can be changed.
        Text(text = text, fontSize = 16.sp)
    }
}
