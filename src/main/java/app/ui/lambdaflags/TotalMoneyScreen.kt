/*
 * Shows the balance as a yuan amount, with an optional refresh icon, backed by TotalMoneyVm. The
 * composable reads the view model's balance and loading state objects. A load started on resume or
 * by tapping the icon therefore redraws the text and starts or stops the icon's spin. Loads are
 * requested on every resume, and the view model drops a request while another is running.
 */
package app.ui.lambdaflags

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.mgty.eqzd.R
import app.compose.ComposeHelpers.LifecycleEffect as ObserveLifecycle
import app.compose.clickableNoRipple
import app.compose.imagePainter
import theme.appColors

@Composable
fun TotalMoneyContent(
    showRefresh: Boolean = false,
    color: Color = appColors().textPrimary
) {
    // With no key this returns the single TotalMoneyVm held by the nearest ViewModelStoreOwner, so
    // the balance survives recomposition and is shared by every TotalMoneyContent under that
    // owner.
    val viewModel: TotalMoneyVm = viewModel()
    // Reloads on every resume, not only on first display, so coming back to the screen refreshes
    // the amount.
    ObserveLifecycle(onResume = { viewModel.loadMoney() })
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Formats with two decimals in the default locale, e.g. a balance of 1234.5 shows as
        // ¥1234.50 where the locale uses a dot; until a load succeeds it shows ¥0.00.
        Text(
            text = "¥${String.format("%.2f", viewModel.balance.value)}",
            style = TextStyle(
                color = color,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium
            )
        )
        if (showRefresh) {
            // Spins the refresh icon while a load is running
            val transition = rememberInfiniteTransition(label = "")
            // Runs linearly from 0 to 360 degrees over 400 ms and then restarts, giving one full
            // turn per cycle.
            val angle by transition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(tween(durationMillis = 400, easing = LinearEasing)),
                label = ""
            )
            // The icon turns only while loading is true and snaps back to 0 when it ends; a tap
            // during a load is dropped by loadMoney's guard.
            Image(
                painter = imagePainter(R.mipmap.icon_refresh),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .size(16.dp)
                    .rotate(if (viewModel.loading.value) angle else 0f)
                    .clickableNoRipple(onClick = { viewModel.loadMoney() })
            )
        }
    }
}
