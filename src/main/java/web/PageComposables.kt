package web

import androidx.compose.runtime.Composable
import app.compose.ComposeHelpers
import app.theme3.ThemeState
import com.mgty.eqzd.R
import f1.Modifier2
import m1.ColorStop
import q0.CheckAppUpdateContinuation
import q0.Icon

/** 页面内容占位 */
object PageComposables {
    /** 进度条 */
    val progressIndicator: @Composable (progress: Int) -> Unit = @Composable { progress ->
        CheckAppUpdateContinuation(progress = {progress/100f}, modifier = androidx.compose.foundation.layout.i.g(androidx.compose.foundation.layout.i.e(Modifier2.ModifierCompanion.instance, 1f), 1), color = ThemeState.colors.indicator, trackColor = ColorStop.trackColor)
    }
    /** 加载进度条 */
    val loadingIndicator: @Composable (progress: Int) -> Unit = @Composable { progress ->
        CheckAppUpdateContinuation(progress = {progress/100f}, modifier = androidx.compose.foundation.layout.i.g(androidx.compose.foundation.layout.i.e(Modifier2.ModifierCompanion.instance, 1f), 1), color = ThemeState.colors.indicator, trackColor = ColorStop.trackColor)
    }
    /** 分享图标 */
    val shareIcon: @Composable () -> Unit = @Composable {
        // An empty content description means accessibility services read nothing for this icon.
        // The size is 20 and the tint follows the current theme colours.
        Icon(ComposeHelpers.ImagePainter(R.mipmap.ic_activity_share), "", modifier = androidx.compose.foundation.layout.i.m(Modifier2.ModifierCompanion.instance, 20), tint = ThemeState.colors.iconTint)
    }
}
