/*
 * Builds the shared settings row layout: a leading gap, a tinted icon, a title, then an optional
 * trailing slot pushed against the right edge. ArrowRightIcon is a ready-made trailing item whose
 * tint comes from the theme's icon color.
 */
package app.about3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ImagePainter
import com.mgty.eqzd.R
import app.theme3.ThemeState

/**
 * 共通按钮组件
 * 左侧图标 + 文字 + 右侧内容
 *
 */
@Composable
fun SettingItemRow(
    modifier: Modifier,
    iconRes: Int?,
    colorFilter: ColorFilter,
    title: String,
    trailing: (@Composable RowScope.() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        Arrangement.Start,
        Alignment.CenterVertically,
    ) {
        Spacer(
            modifier = Modifier.width(12.dp)
        )
        // iconRes may be null and is passed unchanged to ImagePainter; padding is applied before
        // size, so the 10dp gap sits outside the 17.5dp icon.
        Image(
            painter = ImagePainter(iconRes),
            contentDescription = "",
            modifier = Modifier.padding(end = 10.dp).size(17.5.dp),
            colorFilter = colorFilter
        )
        Text(
            text = title,
            color = ThemeState.colorScheme.titleColor,
            fontSize = 12.sp
        )
        // weight(1f) gives this inner row all width left over, so End arrangement places trailing
        // at the far right; with null trailing it is an empty filler.
        Row(
            Modifier.weight(1f),
            Arrangement.End,
            Alignment.CenterVertically,
        ) {
            trailing?.let { it() }
        }
        // Right margin is 4dp, against the 12dp left gap.
        Spacer(
            modifier = Modifier.width(4.dp)
        )
    }
}

/**
 * 右箭头图标
 */

@Composable
fun  ArrowRightIcon() {
    // FillBounds stretches the arrow image to fill the 18dp square exactly.
    Image(
        painter = ImagePainter(R.mipmap.icon_small_arrow_right),
        contentDescription = "",
        modifier = Modifier.size(18.dp),
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(ThemeState.colorScheme.iconColor)
    )
}
