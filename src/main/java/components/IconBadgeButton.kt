package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ImagePainter
import app.compose.clickableNoRipple

/** An icon that acts as a button (a pop-up's close cross, say): the picture [mark], tapped [onClick]. */
@Composable
fun iconBadgeButton(
    modifier: Modifier = Modifier,
    mark: Int,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit,
) {
    Image(
        painter = ImagePainter(mark),
        contentDescription = "关闭",
        modifier = modifier.clickableNoRipple(onClick = onClick).padding(contentPadding),
    )
}
