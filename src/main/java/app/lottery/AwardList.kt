/*
 * Lays out award labels around a wheel. The outer Box turns all awards together by `transition`.
 * Each award is a full-size Column turned by index * 36 degrees about the shared centre, so ten
 * items fill 360 degrees and an eleventh would land on the first slot.
 */
package app.lottery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ResourceIcon
import com.dravitro.api.AwardBean

/**
 * `transition` goes straight into Modifier.rotate, so it is an angle in degrees; changing it turns
 * every award while their per-index offsets stay fixed.
 */
@Composable
fun AwardColumn(modifier: Modifier, items: List<AwardBean>, transition: Float) {

    // This rotation adds to each child's own rotation. Item 3 with transition 90 ends at 108 + 90
    // = 198 degrees.
    Box(
        modifier = modifier.rotate(transition)
    ) {
        // fillMaxSize gives every Column the box's bounds, so each rotate pivots on the same
        // centre, and the top padding keeps content near the rim.
        items.forEachIndexed { index, item ->
            // each award sits in its own 36 degree slot
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .rotate(index * 36f)
                    .padding(top = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fixed 60x30 dp label area holds up to two lines and keeps every icon at the
                // same distance from the rim.
                Box(
                    modifier = Modifier.size(60.dp, 30.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item.name,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        style = TextStyle(color = Color.White, fontSize = 12.sp)
                    )
                }

                ResourceIcon(
                    modifier = Modifier.size(25.dp),
                    resource = item.image,
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}
