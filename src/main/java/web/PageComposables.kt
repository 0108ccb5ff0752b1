/*
 * Shared composable pieces for web pages: two identical progress bars and a share icon, all
 * colored from ThemeState. Progress is an integer percent divided by 100, so 50 fills half the
 * width. Each bar is 1 dp high, spans the full width and has a transparent track.
 */
package web

import androidx.compose.runtime.Composable
import app.compose.ComposeHelpers
import app.theme3.ThemeState
import com.mgty.eqzd.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon

/** 页面内容占位 */
object PageComposables {
    /** 进度条 */
    val progressIndicator: @Composable (progress: Int) -> Unit = @Composable { progress ->
        LinearProgressIndicator(progress = {progress/100f}, modifier = Modifier.fillMaxWidth(1f).height(1.dp), color = ThemeState.colors().primary, trackColor = Color.Transparent)
    }
    /** 加载进度条 */
    val loadingIndicator: @Composable (progress: Int) -> Unit = @Composable { progress ->
        LinearProgressIndicator(progress = {progress/100f}, modifier = Modifier.fillMaxWidth(1f).height(1.dp), color = ThemeState.colors().primary, trackColor = Color.Transparent)
    }
    /** 分享图标 */
    val shareIcon: @Composable () -> Unit = @Composable {
        // Drawn at a fixed 20 dp with an empty content description and tinted with the theme's
        // iconTint.
        Icon(ComposeHelpers.ImagePainter(R.mipmap.ic_activity_share), "", modifier = Modifier.size(20.dp), tint = ThemeState.colors().iconTint)
    }
}
