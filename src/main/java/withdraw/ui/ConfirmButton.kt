/*
 * Draws the full-width confirm button with fixed padding and height; the account sheet places it
 * at the end of its list.
 */
package withdraw.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import style.rememberButtonColors
import app.theme3.ThemeState
import app.proto.RoundedShape
import widget.AppButton
import widget.ItemHeight

@Composable
fun ConfirmButton(modifier: Modifier, onConfirmClick: () -> Unit) {
    // Through then, the caller's modifier is applied after the default padding, width and height,
    // so it adds to them rather than replacing them.
    AppButton(
        modifier = Modifier
            .padding(14.dp)
            .fillMaxWidth()
            .height(ItemHeight)
            .then(modifier),
        text = "确定",
        onClick = onConfirmClick,
        borderShape = RoundedShape,
        colors = rememberButtonColors(ThemeState.colorScheme.buttonBackground),
    )
}
