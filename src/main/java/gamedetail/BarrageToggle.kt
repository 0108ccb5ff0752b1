/*
 * Shows a tappable barrage icon whose on/off image follows viewModel.isVisible() and whose tap
 * calls toggleBarrage.
 */
package gamedetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ImagePainter
import app.compose.clickable
import com.mgty.eqzd.R

@Composable
fun BarrageToggle(
    viewModel: GameDetailVm,
    modifier: Modifier
) {
    // Remembered per viewModel, so the same lambda instance is passed to clickable across
    // recompositions until the view model changes.
    val onClick = remember(viewModel) { { viewModel.toggleBarrage() } }
    Image(
        painter = ImagePainter(
            if (viewModel.isVisible()) R.mipmap.ic_barrage_on
            else R.mipmap.ic_barrage_off
        ),
        contentDescription = "",
        modifier = modifier
            .padding(24.dp)
            .clickable(onClick = onClick)
    )
}
