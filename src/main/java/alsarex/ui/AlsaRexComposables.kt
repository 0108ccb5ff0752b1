package alsarex.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ImagePainter
import app.theme3.ThemeState
import com.mgty.eqzd.R

object AlsaRexComposables {
    /**
     * Tint follows the theme's onSurface colour. The empty contentDescription gives the icon no
     * spoken label.
     */
    val shareIconContent: @Composable () -> Unit = {
        Icon(
            painter = ImagePainter(R.mipmap.ic_activity_share),
            contentDescription = "",
            modifier = Modifier.padding(20.dp),
            tint = ThemeState.colorScheme.onSurface
        )
    }

    /**
     * Renders nothing, for slots that require some content.
     */
    val placeholderContent: @Composable () -> Unit = {}
}
