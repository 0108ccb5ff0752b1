/*
 * Two form widgets: an eye icon that reflects a hidden flag and reports taps, and a tappable row
 * with one weighted label followed by either an arrow or caller-supplied content.
 */
package app.compose.content

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ImagePainter
import app.compose.clickable
import app.compose.gapClickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import app.theme3.ThemeState.colorScheme
import com.mgty.eqzd.R

@Composable
fun EyeToggle(hidden: Boolean, clickEye: () -> Unit) {
    Icon(
        ImagePainter(if (hidden) R.mipmap.icon_eye_off else R.mipmap.icon_eye_on),
        contentDescription = if (hidden) "显示" else "隐藏",
        modifier = Modifier.padding(16.dp).clickable(onClick = clickEye),
        tint = colorScheme.textColor,
    )
}

@Composable
fun ClickableRow(
    modifier: Modifier,
    start: String,
    end: String,
    onClick: () -> Unit,
    showArrow: Boolean,
    custom: (@Composable RowScope.() -> Unit)? = null,
) {
    Row(
        modifier.gapClickable(showArrow, 500L, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only one text is shown, and start wins whenever it is non-empty; e.g. start "" with end
        // "Select" shows Select in the hint colour.
        if (start.isNotEmpty()) {
            Text(
                start,
                modifier = Modifier.weight(1f),
                style = TextStyle(color = colorScheme.textColor, fontSize = 14.sp),
            )
        } else if (end.isNotEmpty()) {
            Text(
                end,
                modifier = Modifier.weight(1f),
                style = TextStyle(color = colorScheme.hintColor, fontSize = 14.sp),
            )
        }
        // Custom content is drawn only when showArrow is false, so passing both silently drops
        // custom.
        if (showArrow) {
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.padding(14.dp),
                tint = colorScheme.iconColor,
            )
        } else if (custom != null) custom(this)
    }
}
