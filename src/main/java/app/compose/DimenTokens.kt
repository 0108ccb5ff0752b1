/*
 * Holds shared shape constants for the UI. Many names are aliases of one instance, so itemShape,
 * inputShape, spacing4 and cornerShape are the same corner4 object. The spacing names hold shapes,
 * not distances.
 */
package app.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object DimenTokens {

    // --- Corner Radius 圆角相关 ---

    // 通用圆角
    val corner14 = RoundedCornerShape(14.dp)
    val corner16 = RoundedCornerShape(16.dp)
    val corner12 = RoundedCornerShape(12.dp)
    val corner10 = RoundedCornerShape(10.dp)
    val corner5 = RoundedCornerShape(5.dp)
    val corner6 = RoundedCornerShape(6.dp)
    val corner8 = RoundedCornerShape(8.dp)
    val corner7 = RoundedCornerShape(7.dp)
    val corner4 = RoundedCornerShape(4.dp)
    val corner3 = RoundedCornerShape(3.dp)
    val corner0 = RoundedCornerShape(0.dp)
    val circleShape = androidx.compose.foundation.shape.CircleShape
    val itemShape = corner4
    val cardShape = corner8
    /**
     * spacing8 is the corner8 shape, not a padding value.
     */
    val spacing8 = corner8
    val spacing4 = corner4
    val shape = corner6
    val inputShape = corner4
    val indicatorShape = RoundedCornerShape(2.dp)
    /** The usual small rounding of chips and labels. */
    val cornerShape = corner4
    /**
     * The Int argument is a percentage, so 50% rounding on every corner gives rounded ends
     * whatever the size.
     */
    val pill = RoundedCornerShape(50)      // 胶囊形状

    // 仅顶部圆角
    val topCorner10 = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
    val topCorner15 = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
    val topCorner6 = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
    val topCorner8 = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)

    // 仅结束侧圆角
    val endCorner3 = RoundedCornerShape(topEnd = 3.dp, bottomEnd = 3.dp)

    val topCorner30 = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)

    // 仅底部圆角
    val bottomCorner8 = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
    val bottomCorner10 = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)

    // The update dialog's names for the button and card roundings and the progress bar's ends.
    val spacing14 = corner14
    /**
     * progressBarShape and pill are the same instance.
     */
    val progressBarShape = pill
}
