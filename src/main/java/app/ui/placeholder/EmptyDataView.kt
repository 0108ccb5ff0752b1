/*
 * Centres a placeholder column in whatever space the modifier gives it, which is the full parent
 * by default: an image, the text, and whatever the caller puts below.
 */
package app.ui.placeholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ComposeHelpers.ImagePainter
import app.theme3.ThemeState
import com.mgty.eqzd.R

/** The empty-list picture with [text] under it and an optional action (e.g. a retry button) below. */
@Composable
fun EmptyDataView(
    modifier: Modifier = Modifier.fillMaxSize(),
    text: String = "暂无数据",
    actionText: @Composable () -> Unit = {},
) {
    // A caller's modifier replaces the default fillMaxSize, so the caller must then size the box
    // itself.
    Box(modifier, contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Padding comes before size, so the 20 dp gap lies outside the 200 dp image, between
            // it and the text.
            Image(ImagePainter(R.mipmap.img_empty_data), contentDescription = null, modifier = Modifier.padding(bottom = 20.dp).size(200.dp))
            Text(text, color = ThemeState.colorScheme.emptyTextColor, fontSize = 12.sp)
            // By default this is empty and nothing shows under the text.
            actionText()
        }
    }
}
