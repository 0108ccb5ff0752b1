/*
 * Draws the bet-cart button with a badge counting sharedOrders, opens the cart on tap and
 * publishes its root position to cartPosition. When popupOffset from BettingViewModel's companion
 * becomes non-zero, a dot is drawn over the button at the popup's size and offset. It then
 * animates back into the button, shrinking and fading out.
 */
package app.betting

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.ComposeHelpers
import app.compose.DimenTokens
import app.compose.clickableNoRipple
import app.theme3.ThemeState
import app.ui.bindTargetState
import app.betting.BettingViewModel.Companion.sharedOrders
import app.betting.BettingViewModel.Companion.popupOffset
import app.betting.BettingViewModel.Companion.popupSize
import app.home.ColorTokens
import com.mgty.eqzd.R
import kotlin.math.roundToInt

@Composable
fun DepositOrderScreen(navController: NavController, modifier: Modifier) {
    // The position is reported after each layout, so it follows the button if it moves; the 39x45
    // dp box leaves room for the badge above the 32 dp icon.
    Box(
        modifier
            .onGloballyPositioned { cartPosition.value = it.positionInRoot() }
            .size(39.dp, 45.dp)
            .clickableNoRipple { openBetCart(navController) }
    ) {
        Image(
            painter = ComposeHelpers.ImagePainter(R.mipmap.crsport_betcart),
            contentDescription = "",
            modifier = Modifier.align(Alignment.BottomStart).size(32.dp)
        )
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
            bindTargetState(
                sharedOrders.size.toString(),
                ColorTokens.cartBadge
            )
        }

        // Keyed on the offset value, so it is rebuilt on each change; any non-zero offset shows
        // the dot.
        val showPopup by remember(popupOffset.value) {
            derivedStateOf { popupOffset.value != Offset.Zero }
        }

        if (showPopup) {
            // Created inside the branch, so each time the popup appears a fresh value starts at 1
            // and the effect runs once, animating it to 0.
            val scale = remember { Animatable(1f) }
            LaunchedEffect(true) {
                scale.animateTo(0f)
            }
            // 圆点按弹出内容的大小和位置缩放、平移，随动画收缩回原位
            val dotSize = 20.dp
            // At scale 1 the dot matches the popup: with density 2 the 20 dp dot is 40 px, so a
            // 200 px wide popup gives scaleX 5; translation and alpha then shrink with scale,
            // ending invisible at the box's top-start corner.
            Box(
                Modifier
                    .size(dotSize)
                    .graphicsLayer(
                        scaleX = scale.value * (popupSize.value.width / (LocalDensity.current.density * dotSize.value).roundToInt()),
                        scaleY = scale.value * (popupSize.value.height / (LocalDensity.current.density * dotSize.value).roundToInt()),
                        alpha = scale.value,
                        translationX = scale.value * popupOffset.value.x,
                        translationY = scale.value * popupOffset.value.y
                    )
                    .background(ThemeState.colors().primary, DimenTokens.circleShape)
            )
        }
    }
}
