/*
 * Holds one composable lambda that draws the online customer service card. The card is a rounded,
 * shadowed row: its left column stacks an icon-and-title row over a one-line introduction, and its
 * right edge shows an up arrow rotated 90 degrees so it points right. The caller supplies the
 * outer Modifier, and the card appends its own padding, width, shadow, background and height after
 * it, so caller modifiers apply outermost. Because padding comes before height, the visible card
 * is 100dp tall inside a 10dp margin and takes 120dp vertically. Colors come from
 * ThemeState.colorScheme at composition. The lambda sets no click handler of its own, so any tap
 * behaviour must come from the modifier passed in.
 */
package app.payment.notice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes.card as CardShape
import app.compose.ImagePainter
import app.theme3.ThemeState
import com.mgty.eqzd.R

/**
 * 责任：显示在线客服卡片（图标、标题、介绍和右侧箭头）
 */
internal object ServiceComposables {
    // 在线客服卡片，传给 NoticeContent 作为内容
    val serviceCardLambda: @Composable (Modifier) -> Unit = { modifier ->
        Row(
            modifier = modifier
                .padding(10.dp)
                .fillMaxWidth()
                .shadow(3.dp, CardShape, spotColor = ThemeState.colorScheme.shadowColor)
                .background(ThemeState.colorScheme.cardBackground, CardShape)
                .height(100.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            /**
             * 左侧内容区域
             */
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 24.dp),
            ) {
                // The icon and title share a vertically centered row so the 24dp icon lines up
                // with the 16sp title, and the title's 4dp start padding keeps them apart. The
                // enclosing column has weight 1f, so the arrow keeps its natural width at the end
                // and this text area fills the remaining width.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    /**
                     * 服务图标
                     */
                    Image(
                        painter = ImagePainter(resource = R.mipmap.ic_customer_service),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Fit
                    )
                    /**
                     * 标题
                     */
                    Text(
                        text = "在线客服",
                        modifier = Modifier.padding(start = 4.dp),
                        color = ThemeState.colorScheme.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                /**
                 * 底部介绍
                 */
                Text(
                    text = "7*24小时专线客服,竭诚为您服务",
                    modifier = Modifier.padding(top = 4.dp),
                    color = ThemeState.colorScheme.textSecondary,
                    fontSize = 14.sp,
                )
            }
            /**
             * 右侧箭头：向上箭头旋转 90 度
             */
            Icon(
                imageVector = Icons.Filled.KeyboardArrowUp,
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 14.dp)
                    .rotate(90f),
                tint = ThemeState.colorScheme.textSecondary
            )
        }
    }
}
