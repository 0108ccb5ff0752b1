/*
 * Draws a 2dp-wide spacer filled with the current theme's brush1Style. Its height comes from the
 * caller's modifier.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.currentTheme

/**
 * 公共内容容器组件
 *
 * 使用主题画刷作为背景，结束侧两角为圆角。
 */
object ContentContainer {

    @Composable
    fun Content(
        modifier: Modifier
    ) {
        // CornerSize with an Int is a percentage. In the order topStart, topEnd, bottomEnd,
        // bottomStart, only the two end corners are rounded, by 1% each.
        Spacer(
            modifier.width(2.dp).background(
                brush = currentTheme().brush1Style,
                shape = RoundedCornerShape(
                    CornerSize(0),
                    CornerSize(1),
                    CornerSize(1),
                    CornerSize(0)
                )
            )
        )
    }

}
