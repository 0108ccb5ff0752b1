package app.about3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.theme3.ThemeState
import app.ui.LineDivider

/** Height of a settings row. */
internal val RowHeight = 50.dp

/** The line between two settings rows. */
@Composable
internal fun SectionDivider() = LineDivider(Modifier.padding(horizontal = 14.dp))

/** A settings row that opens something: the text, and an arrow at the end. */
@Composable
internal fun GapButtonWithContent(
    modifier: Modifier,
    text: String,
    fontSize: TextUnit,
    @Suppress("UNUSED_PARAMETER") showUnderline: Boolean,
    onClick: () -> Unit,
) {
    Row(modifier = Modifier.clickable(onClick = onClick).then(modifier), verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, modifier = Modifier.weight(1f), style = TextStyle(color = ThemeState.colorScheme.titleColor, fontSize = fontSize))
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = ThemeState.colorScheme.hint)
    }
}

/** A tap on the field's background closes the keyboard. */
internal fun Modifier.clearFocusOnTap(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) }
}

/** The waiting overlay while [state] (a request) runs; [onSuccess] is not used by the lock screens. */
@Composable
internal fun StatefulEffectHandlerNoPayload(state: Boolean, @Suppress("UNUSED_PARAMETER") onSuccess: (() -> Unit)?) =
    app.ui.placeholder.LoadingDialog(state)
