/*
 * Returns a RowScope content lambda that places an icon and a text label with a gap between them,
 * arranged according to the button type. Two types stack the pair vertically in a centred Column.
 * The other two lay them side by side directly in the caller's row. The icon is drawn at a fixed
 * size, with the given tint and no content description.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** 按钮内容：按 [buttonType] 排列图标与文本，两者之间留 [gap] 间距。 */
internal fun gapButtonContent(
    buttonType: ButtonType,
    iconSize: Dp,
    icon: Painter,
    iconTint: Color,
    gap: Dp,
    label: String,
    textStyle: TextStyle
): @Composable RowScope.() -> Unit = {
    when (buttonType) {
        // Icon above label.
        ButtonType.WEBQR -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(icon, null, Modifier.size(iconSize), iconTint)
                // The Spacer is square, so one gap value works whether the items are stacked or
                // placed in a row.
                Spacer(Modifier.size(gap))
                Text(label, style = textStyle)
            }
        }

        // Label above icon, the reverse of WEBQR.
        ButtonType.DOWNLOAD -> {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(label, style = textStyle)
                Spacer(Modifier.size(gap))
                Icon(icon, null, Modifier.size(iconSize), iconTint)
            }
        }

        // There is no Column here, so the icon and then the label flow horizontally in the
        // enclosing row.
        ButtonType.ASKSERVICEB -> {
            Icon(icon, null, Modifier.size(iconSize), iconTint)
            Spacer(Modifier.size(gap))
            Text(label, style = textStyle)
        }

        // Horizontal again, with the label before the icon.
        ButtonType.ASKSERVICE -> {
            Text(label, style = textStyle)
            Spacer(Modifier.size(gap))
            Icon(icon, null, Modifier.size(iconSize), iconTint)
        }
    }
}
