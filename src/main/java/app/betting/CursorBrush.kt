/*
 * Draws a thin blinking cursor bar, but only under the order that matches the current one. A
 * remembered visibility flag is flipped by a looping coroutine, and that flag switches the
 * gradient between a surface-coloured centre and all-transparent.
 */
package app.betting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dravitro.business.sport.api.cr.BettingOrder
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Composable
fun CursorBrush(
    bettingOrder: BettingOrder,
    order: BettingOrder?
) {
    // Compared with ==, so equals decides. When order is null or differs, nothing is drawn and the
    // remembered flag leaves composition with it.
    if (bettingOrder == order) {
        val visible = remember { mutableStateOf(value = true) }
        // 光标闪烁：每 600 毫秒切换一次可见状态
        LaunchedEffect(key1 = true) {
            launch {
                while (isActive) {
                    delay(timeMillis = 600)
                    visible.value = !visible.value
                }
            }
        }
        Spacer(
            modifier = Modifier
                .height(height = 2.dp)
                .width(width = 15.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = if (visible.value) listOf(
                            Color.Transparent,
                            app.theme3.ThemeState.colorScheme.surface,
                            Color.Transparent
                        ) else listOf(Color.Transparent, Color.Transparent)
                    )
                )
        )
    }

}
