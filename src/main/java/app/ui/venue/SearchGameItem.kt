/*
 * Draws one search-result game as a card: the game's picture, its name on one line and a favourite
 * star. A tap on the card calls onClick and a tap on the star calls onCollect. The star's picture
 * comes from game.collected, which is read through .value, so the icon changes as soon as that
 * value flips. The card does not change game itself; the callers handle both taps.
 */
package app.ui.venue

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.compose.appClickable
import app.compose.resourcePainter
import app.theme3.ThemeState
import app.ui.LazyImageItem
import com.dravitro.bean.EGameBean
import com.mgty.eqzd.R

/** A found game: its picture and name (a tap opens it) and its favourite star ([onCollect]). */
@Composable
fun SearchGameItem(game: EGameBean, onClick: () -> Unit, onCollect: () -> Unit) {
    // The card's tap is turned off while game.status is 2. The clip comes before the background,
    // so the card colour stays inside the card's rounded corners.
    Column(Modifier.clip(AppShapes.card).background(ThemeState.colors().cardBg).appClickable(enabled = game.status != 2, onClick = onClick)) {
        // The picture is always 1.54 times as wide as it is high, and Crop fills that box without
        // stretching the image.
        LazyImageItem(Modifier.fillMaxWidth().aspectRatio(1.54f), game.imgUrl, contentScale = ContentScale.Crop)
        Row(Modifier.padding(start = 8.dp, end = 10.dp, top = 10.dp, bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name all the width the star doesn't use, and maxLines = 1 keeps
            // long names to one line, so the star stays at the end.
            Text(game.name, Modifier.weight(1f), maxLines = 1, style = TextStyle(color = ThemeState.colors().textPrimary, fontSize = 12.sp))
            Image(
                resourcePainter(if (game.collected.value) R.mipmap.ic_collect_sel else R.mipmap.ic_collect),
                contentDescription = "收藏",
                modifier = Modifier.size(20.dp).appClickable(onClick = onCollect),
            )
        }
    }
}
