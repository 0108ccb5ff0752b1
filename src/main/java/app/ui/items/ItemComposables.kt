/*
 * Draws notice chips that slide left across a full-size box, each at its own height.
 * AnimatedItemList turns each notice's startTime into a travelled distance and stores it in
 * item.offset. It then places the chip by translation and stops drawing it once that distance
 * reaches the container width plus now. ItemChip styles each chip by whether its notice is mine,
 * and ItemPanel shows the list only while gameDetail.isVisible() is true.
 */
package app.ui.items

import app.callbacks.ItemSizeChangeCallback
import app.callbacks.SizeChangeCallback
import app.chat.ChatVm
import app.compose.DimenTokens
import gamedetail.GameDetailVm
import notice.NoticeItem
import app.theme3.ThemeState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ItemComposables {

    @Composable
    fun ItemChip(modifier: Modifier, item: NoticeItem) {
        val shape = DimenTokens.pill

        // A 22 dp tall pill with 5 dp side padding: notices marked mine use the theme accent and
        // text colours, others use half-transparent black with white text.
        Box(
            modifier = modifier
                .height(22.dp)
                .background(
                    color = if (item.mine) ThemeState.colors().accent else Color.Black.copy(alpha = 0.5f),
                    shape = shape
                )
                .padding(horizontal = 5.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = item.text,
                style = TextStyle(
                    color = if (item.mine) ThemeState.colors().text else Color.White,
                    fontSize = 10.sp
                )
            )
        }
    }

    @Composable
    fun AnimatedItemList(vm: ChatVm) {
        // Both start at 0 and are handed to SizeChangeCallback, so the first pass computes
        // positions as if the container were 0 wide.
        val containerWidth = remember { mutableStateOf(0) }
        val containerHeight = remember { mutableStateOf(0) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged(SizeChangeCallback(containerWidth, 2, containerHeight))
        ) {
            vm.notices.forEach { item ->
                val now = remember { mutableStateOf(0) }
                val itemHeight = remember { mutableStateOf(0) }
                val startTime = item.startTime
                // Distance travelled from the right edge, at 150 px per second.
                val top = (System.currentTimeMillis() - startTime) / 1000f * 150f
                // For example, a notice started 2 s ago gives 300, which is written back into
                // item.offset.
                item.offset.value = top
                // With now at 0 and a 1080 px container, the chip stays for the first 7.2 s; a
                // larger now keeps it longer.
                val lengthScript = (containerWidth.value - item.offset.value + now.value) > 0f
                if (lengthScript) {
                    // The left edge starts at the right border and moves left, for example 1080 −
                    // 300 = 780 px.
                    val offsetScript = containerWidth.value - item.offset.value
                    val offset = offsetScript
                    // A 400 px box, a 22 px chip and a verticalBias of 0.5 give a translationY of
                    // 189 px.
                    val modifier = Modifier
                        .graphicsLayer(
                            translationX = offset,
                            translationY = (containerHeight.value - itemHeight.value) * item.verticalBias
                        )
                        .onSizeChanged(ItemSizeChangeCallback(now, 3, itemHeight))
                    ItemChip(modifier, item)
                }
            }
        }
    }

    @Composable
    fun ItemPanel(
        gameDetail: GameDetailVm,
        vm: ChatVm
    ) {
        // While hidden, nothing is composed, so the remembered per-item state leaves the
        // composition.
        val visible = gameDetail.isVisible()
        if (visible) {
            Column(
                modifier = Modifier
            ) {
                AnimatedItemList(vm)
            }
        }
    }

}
