/*
 * Draws the share icon from a mipmap resource, padded by 20dp and tinted with the theme's selected
 * bottom-text color.
 */
package selvoto

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mgty.eqzd.R
import app.compose.resourcePainter
import app.theme3.ThemeState

internal val ShareIconContent: @Composable () -> Unit = {
    Icon(
        modifier = Modifier.padding(20.dp),
        painter = resourcePainter(R.mipmap.ic_activity_share),
        contentDescription = "",
        tint = ThemeState.colorScheme.bottomTextSelected,
    )
}
