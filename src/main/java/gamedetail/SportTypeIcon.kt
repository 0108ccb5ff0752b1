/*
 * Maps a game-type code to a detail icon, stretched to fill whatever size the caller gives it.
 */
package gamedetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.ImagePainter
import com.mgty.eqzd.R

@Composable
fun drawSportIcon(gameType: String) {
    // Matching is exact and case-sensitive, so any other code falls back to ic_detail_other;
    // FillBounds ignores aspect ratio, so a non-square parent stretches the icon.
    Image(
        painter = ImagePainter(
            when (gameType) {
                "BK" ->
                    R.mipmap.ic_detail_bk

                "BS" ->
                    R.mipmap.ic_detail_baseball

                "FT" ->
                    R.mipmap.ic_detail_football

                "VB" ->
                    R.mipmap.ic_detail_volleyball

                else ->
                    R.mipmap.ic_detail_other
            }
        ),
        contentDescription = "",
        modifier = Modifier
            .fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
}
