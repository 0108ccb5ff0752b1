/*
 * Shows the member's daldaVan value from MemberInfoState with a ¥ prefix, optionally followed by a
 * refresh icon. Each time the lifecycle reaches start, and on each icon tap, the screen asks
 * DaldaVanVm to load the value. The load writes its result into MemberInfoState, which the text
 * reads. It also toggles the view model's loading flag, which decides whether the icon rotates.
 */
package app.daldavan

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.ComposeHelpers.LifecycleEffect
import androidx.compose.foundation.clickable
import app.compose.ImagePainter
import app.theme3.ThemeState
import app.userdata.MemberInfoState
import com.mgty.eqzd.R

@Composable
fun DaldaVanContent(showRefresh:Boolean,fontSize: TextUnit = 22.sp,color: Color = ThemeState.colorScheme.accentText) {

    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so the start
    // callback, the tap handler and the rotation all see one loading flag.
    val viewModel = viewModel<DaldaVanVm>()


    // Remembered per view model, so LifecycleEffect receives the same callback on every
    // recomposition.
    val doStart = remember(viewModel) {

        {
            viewModel.loadDaldaVan()

        }

    }

    LifecycleEffect (onStart = doStart)

    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text ="¥${MemberInfoState.memberInfo.daldaVan}",
            style = TextStyle(
                color =  color,

                fontSize = fontSize,
                fontWeight = FontWeight.Medium

            )
        )

        // With showRefresh false, neither the animation nor the tap handler is created.
        if(showRefresh) {
            // Spins the refresh icon while a load is in progress
            val transition = rememberInfiniteTransition(label = "")
            // One linear turn every 400 ms, repeating; for example, 100 ms in, the angle is 90°.
            val angle = transition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(tween(durationMillis = 400, easing = LinearEasing)),
                label = ""
            )

            val onRefresh = remember(viewModel) {
                {
                    viewModel.loadDaldaVan()
                }
            }

            // The angle is applied only while loading is true, so the icon returns to 0° when the
            // load ends.
            Image(
                ImagePainter (R.mipmap.icon_refresh),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(16.dp)
                    .rotate(if (viewModel.loading.value) angle.value else 0f)
                    .clickable(onClick = onRefresh)
            )
        }
    }




}
