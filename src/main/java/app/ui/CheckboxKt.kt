/*
 * Draws a checkbox as a single image that switches between two drawables by checked state, and
 * makes it tappable only when a change callback is given.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mgty.eqzd.R
import app.compose.imagePainter
import app.compose.noRippleClickable

@Composable
fun Checkbox(
    modifier: Modifier = Modifier.size(20.dp),
    checked: Boolean,
    icon: Pair<Int, Int> = R.mipmap.icon_checkbox_checked to R.mipmap.icon_checkbox_nor,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // A tap reports the negated state, and the caller keeps it.
    val banner = (if (onCheckedChange == null) modifier else modifier.noRippleClickable { onCheckedChange(!checked) })
    Image(
        imagePainter(if (checked) icon.first else icon.second),
        null,
        modifier = banner
    )
}
