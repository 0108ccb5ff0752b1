/*
 * Draws the share icon from a mipmap resource at 20dp square. It is tinted with the current
 * theme's text color, so it follows theme changes on recomposition.
 */
package activity.checkin

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mgty.eqzd.R
import app.compose.resourcePainter
import app.theme3.ThemeState

@Composable
internal fun ShareIconContent() {
    Icon(
        painter = resourcePainter(
            R.mipmap.ic_activity_share
        ),
        contentDescription = "",
        modifier = Modifier
            .size(20.dp),
        tint = ThemeState.colors().textColor
    )
}
