/*
 * Builds app-styled single-line text inputs out of Compose's BasicTextField, layered so that the
 * specialised fields (icon/email, numeric, password) feed their own keyboard options, filters and
 * trailing icons into TextFieldCore or straight into TextFieldLayout. TextFieldLayout is the one
 * place that owns the editing state: it keeps cursor and composition in remembered state, always
 * shows the caller's value as the text, runs each TextInputFilter and calls onValueChange only
 * when the text really changed. TextFieldCore adds focus tracking and a clear icon whose
 * visibility depends on focus, content and enabled state. Callers hold the text themselves, so a
 * field only changes after they pass a new value back in.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.PasswordMaskTransformation as HiddenTextTransformation
import app.compose.clickableArea
import app.compose.rememberResPainter
import app.compose.simpleClickable
import theme.appColors
import com.mgty.eqzd.R

/**
 * Single-line field with an email keyboard and Done action; its input goes through a
 * BasicTextFilter and a MaxLengthFilter(20), and a change reaches onValueChange only if both
 * accept it.
 */
@Composable
fun TextFieldWithIcon(
    modifier: Modifier,
    value: String,
    hint: String,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit = 16.sp,
    textColor: Color = appColors().text,
    hintColor: Color = appColors().hint,
    iconTint: Color = appColors().text,
    cursorBrush: Brush = SolidColor(textColor),
    enabled: Boolean = true,
    clearIconRes: Int = R.mipmap.icon_edit_clear,
    leadingIcon: (@Composable () -> Unit)? = null,
    showLeadingIcon: Boolean = true
) {
    // Remembered without keys, so the same list instance is passed to TextFieldCore on every
    // recomposition.
    val filters = remember { listOf<TextInputFilter>(BasicTextFilter(), MaxLengthFilter(20)) }
    TextFieldCore(
        modifier = modifier,
        value = value,
        hint = hint,
        singleLine = true,
        enabled = enabled,
        onValueChange = onValueChange,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        fontSize = fontSize,
        textColor = textColor,
        hintColor = hintColor,
        cursorBrush = cursorBrush,
        iconTint = iconTint,
        leadingIcon = leadingIcon,
        showLeadingIcon = showLeadingIcon,
        filters = filters,
        clearIconRes = clearIconRes
    )
}

/**
 * Numeric single-line field whose keyboard switches between Decimal and Number depending on
 * allowDecimal, with text screened before it reaches the caller.
 */
@Composable
fun TextFieldWithClear(
    modifier: Modifier,
    value: String,
    hint: String,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit = 14.sp,
    textColor: Color = appColors().text,
    hintColor: Color = appColors().hint,
    cursorBrush: Brush = SolidColor(textColor),
    enabled: Boolean = true,
    clearIconRes: Int = R.mipmap.icon_edit_clear,
    iconTint: Color = appColors().text,
    leadingIcon: (@Composable () -> Unit)? = null,
    showLeadingIcon: Boolean = true,
    allowDecimal: Boolean = true
) {
    // Only passes on digits, plus a decimal point when allowed
    val numberOnValueChange: (String) -> Unit = remember(allowDecimal, onValueChange) {
        { text ->
            if (text.all { it.isDigit() || (allowDecimal && it == '.') } && text.count { it == '.' } <= 1) onValueChange(text)
        }
    }
    // The screened callback is also what the clear icon calls, and "" passes the check (all() is
    // true on empty text, with zero dots), so clearing still reaches the caller.
    TextFieldCore(
        modifier = modifier,
        value = value,
        hint = hint,
        singleLine = true,
        enabled = enabled,
        onValueChange = numberOnValueChange,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (allowDecimal) KeyboardType.Decimal else KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        fontSize = fontSize,
        textColor = textColor,
        hintColor = hintColor,
        cursorBrush = cursorBrush,
        iconTint = iconTint,
        leadingIcon = leadingIcon,
        showLeadingIcon = showLeadingIcon,
        clearIconRes = clearIconRes
    )
}

/**
 * Adds a focus-aware clear icon on top of TextFieldLayout; clicking it calls onClear first, and
 * only when that is null or returns false does it send "" through onValueChange.
 */
@Composable
fun TextFieldCore(
    modifier: Modifier,
    value: String,
    hint: String,
    singleLine: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    fontSize: TextUnit = 14.sp,
    textColor: Color = appColors().text,
    hintColor: Color = appColors().hint,
    cursorBrush: Brush = SolidColor(textColor),
    iconTint: Color = appColors().icon,
    leadingIcon: (@Composable () -> Unit)? = null,
    showLeadingIcon: Boolean = true,
    filters: List<TextInputFilter>? = null,
    clearIconRes: Int = R.mipmap.icon_edit_clear,
    clearIconSize: Float = 20f,
    clearIconPadding: Float = 4f,
    clearOnlyWhenFocused: Boolean = true,
    onClear: (() -> Boolean)? = null
) {
    // Set by onFocusChanged on the outer modifier, so focus changes recompose the field and update
    // showClear.
    var isFocused by remember { mutableStateOf(false) }
    // For example, with the default clearOnlyWhenFocused = true, an unfocused field shows no icon
    // even with text; a focused field with "" or with enabled = false shows none either.
    val showClear = (!clearOnlyWhenFocused || isFocused) && value.isNotEmpty() && enabled
    TextFieldLayout(
        modifier = modifier.onFocusChanged { isFocused = it.isFocused },
        value = value,
        hint = hint,
        singleLine = singleLine,
        enabled = enabled,
        readOnly = readOnly,
        onValueChange = onValueChange,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        fontSize = fontSize,
        textColor = textColor,
        hintColor = hintColor,
        cursorBrush = cursorBrush,
        leadingIcon = leadingIcon,
        showLeadingIcon = showLeadingIcon,
        trailingIcon = {
            // onClear returns true when it handled the click itself
            val clearClick = remember(onClear, onValueChange) {
                { if (onClear?.invoke() != true) onValueChange("") }
            }
            Icon(
                painter = rememberResPainter(clearIconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = clearIconPadding.dp)
                    .size(clearIconSize.dp)
                    .clickableArea(onClick = clearClick),
                tint = iconTint
            )
        },
        showTrailingIcon = showClear,
        filters = filters
    )
}

/**
 * Controlled text field: what is shown is always the value parameter, while selection and IME
 * composition live in local state, and the decoration box places the leading icon, the
 * hint-or-text area and the trailing icon in one row.
 */
@Composable
fun TextFieldLayout(
    modifier: Modifier,
    value: String,
    hint: String,
    singleLine: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    fontSize: TextUnit = 14.sp,
    textColor: Color = appColors().text,
    hintColor: Color = appColors().hint,
    cursorBrush: Brush = SolidColor(textColor),
    leadingIcon: (@Composable () -> Unit)? = null,
    showLeadingIcon: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null,
    showTrailingIcon: Boolean = true,
    filters: List<TextInputFilter>? = null
) {
    // Remembered without keys, so only the first value seeds it; later text always comes from the
    // value parameter through copy below.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = value)) }
    // copy keeps the stored selection and composition, but TextFieldValue clamps them to the new
    // text's length, e.g. a cursor at 5 in "hello" becomes 0 when value turns into "".
    val textFieldValue = textFieldValueState.copy(text = value)
    // Keep the selection and composition held in state in step with the shown value
    SideEffect {
        // Runs after each successful composition; writing the clamped selection back means the
        // stored state never holds a range past the current text.
        if (textFieldValue.selection != textFieldValueState.selection ||
            textFieldValue.composition != textFieldValueState.composition
        ) {
            textFieldValueState = textFieldValue
        }
    }
    // Keyed on value, so it is reset whenever the caller passes new text and records the last text
    // this field reported.
    var lastTextValue by remember(value) { mutableStateOf(value) }
    BasicTextField(
        value = textFieldValue,
        onValueChange = { newValue ->
            // Input rejected by any filter is dropped
            if (filters == null || filters.all { it.accept(newValue.text) }) {
                // Stored even when only the cursor or composition moved, so taps and IME composing
                // are kept while the text itself stays under the caller's control.
                textFieldValueState = newValue
                // Lets selection-only edits (same text, new cursor) through without calling the
                // caller; for example, moving the cursor inside "abc" gives textChanged = false.
                val textChanged = lastTextValue != newValue.text
                lastTextValue = newValue.text
                // If the caller ignores the new text, the next recomposition still shows the old
                // value, because the text is taken from the parameter, not from
                // textFieldValueState.
                if (textChanged) onValueChange(newValue.text)
            }
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = TextStyle(color = textColor, fontSize = fontSize),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // showLeadingIcon lets a caller keep an icon lambda but hide it without passing
                // null.
                if (showLeadingIcon) {
                    leadingIcon?.invoke()
                }
                // weight(1f) gives the text area all the width the icons leave, so the icons keep
                // their own sizes.
                Box(modifier = Modifier.weight(1f)) {
                    // The hint is drawn only while the caller's value is empty, in the same box
                    // and font size as the text.
                    if (value.isEmpty()) {
                        Text(
                            text = hint,
                            modifier = Modifier.fillMaxWidth(),
                            style = TextStyle(color = hintColor, fontSize = fontSize)
                        )
                    }
                    // Drawn after the hint so the cursor and text sit above it.
                    innerTextField()
                }
                // Both icons are composed only when their flags allow; a false flag removes the
                // icon from the row instead of leaving empty space.
                if (showTrailingIcon) {
                    trailingIcon?.invoke()
                }
            }
        }
    )
}

/**
 * Password field with a Password keyboard, BasicTextFilter and MaxLengthFilter(12) screening, a
 * clear icon and an eye icon that switches masking; it calls TextFieldLayout directly, so its
 * trailing visibility does not depend on enabled.
 */
@Composable
fun TextFieldWithEyeToggle(
    modifier: Modifier,
    value: String,
    hint: String,
    visible: Boolean = false,
    onValueChange: (String) -> Unit,
    fontSize: TextUnit = 16.sp,
    textColor: Color = appColors().text,
    hintColor: Color = appColors().hint,
    cursorBrush: Brush = SolidColor(textColor),
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    hideIconRes: Int = R.mipmap.icon_eye_off,
    showIconRes: Int = R.mipmap.icon_eye_on,
    toggleIconSize: Float = 20f,
    toggleIconFilter: ColorFilter = ColorFilter.tint(textColor),
    clearIconRes: Int = R.mipmap.icon_edit_clear,
    clearIconSize: Float = 20f,
    clearIconTint: Color = appColors().text,
    onClear: (() -> Boolean)? = null,
    showLeadingIcon: Boolean = true
) {
    // Seeded from visible only once; because remember has no key, later changes to the visible
    // argument are ignored and the eye icon owns this flag after that.
    var passwordVisible by remember { mutableStateOf(visible) }
    // Held behind a read-only delegate in remembered state, so the same list is reused on each
    // recomposition.
    val filters by remember { mutableStateOf(arrayListOf<TextInputFilter>(BasicTextFilter(), MaxLengthFilter(12))) }
    var isFocused by remember { mutableStateOf(false) }
    // then() appends focus tracking after the caller's modifier chain, so the caller's own
    // modifiers still apply.
    val fieldModifier = modifier.then(Modifier.onFocusChanged { isFocused = it.isFocused })
    // When hidden, the field shows masked text while value and the onValueChange callback keep the
    // real characters.
    val visualTransformation = if (passwordVisible) VisualTransformation.None else HiddenTextTransformation()
    // The clear and eye icons share one trailingIcon lambda, so both appear only while the field
    // is focused and non-empty; the eye toggle cannot be reached when the field is empty or
    // unfocused.
    val showTrailing = value.isNotEmpty() && isFocused
    TextFieldLayout(
        modifier = fieldModifier,
        value = value,
        hint = hint,
        singleLine = true,
        enabled = enabled,
        onValueChange = onValueChange,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        visualTransformation = visualTransformation,
        fontSize = fontSize,
        textColor = textColor,
        hintColor = hintColor,
        cursorBrush = cursorBrush,
        leadingIcon = leadingIcon,
        showLeadingIcon = showLeadingIcon,
        trailingIcon = {
            // onClear returns true when it handled the click itself
            val clearClick = remember(onClear, onValueChange) {
                { if (onClear?.invoke() != true) onValueChange("") }
            }
            Icon(
                painter = rememberResPainter(clearIconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(clearIconSize.dp)
                    .clickableArea(onClick = clearClick),
                tint = clearIconTint
            )
            val toggleClick = remember { { passwordVisible = !passwordVisible } }
            TintedImage(
                Modifier
                    .padding(start = 10.dp)
                    .size(toggleIconSize.dp)
                    .simpleClickable(onClick = toggleClick),
                rememberResPainter(if (passwordVisible) hideIconRes else showIconRes),
                toggleIconFilter,
                null
            )
        },
        showTrailingIcon = showTrailing,
        filters = filters
    )
}
