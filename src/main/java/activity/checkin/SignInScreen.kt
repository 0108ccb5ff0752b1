/*
 * Draws the sign-in reward card: a bold header with a note, a row of bonus labels over a stretched
 * background image, and below it columns of text strings. Both lists are nullable, and a null list
 * leaves its row empty. Every color is read from ThemeState while composing, so the card follows
 * theme changes.
 */
package activity.checkin

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import app.compose.resourcePainter
import app.theme3.ThemeState
import app.theme3.bonusTextColor
import app.theme3.highlightBackground

/**
 * Each entry of itcks is one bonus cell, and each inner list of signCtts is one column whose
 * strings stack from top to bottom. The two rows are laid out independently, and each splits its
 * width equally by weight.
 */
@Composable
fun showRewards(
    itcks: List<String>?,
    signCtts: List<List<String>>?,
) {
    // Modifier order matters here. The 1dp and 16dp paddings come first, so they form a margin
    // outside the background. The 329dp height holds the rounded background and the 10dp inner
    // padding, so the card takes 329 + 16 + 16 + 1 = 362dp of height.
    Column(
        modifier = Modifier
            .padding(bottom = 1.dp)
            .padding(16.dp)
            .height(329.dp)
            .background(
                color = ThemeState.colors().cardBackground,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(10.dp),
    ) {
        // Bottom alignment puts the smaller note on the same lower edge as the 14sp title.
        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = "签到奖励",
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = ThemeState.colors().textColor,
            )
            // The 2dp bottom padding lifts the 10sp note slightly off the shared bottom edge.
            Text(
                text = "（需满足每日有效投注额）",
                modifier = Modifier.padding(bottom = 2.dp),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                color = ThemeState.colors().textColor
            )
        }
        // The cells share the row's width. With 4 labels there are 3 dividers of 0.5dp, and the
        // remaining width is split into four equal cells.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // index is used only to skip the divider after the last cell.
            itcks?.forEachIndexed { index, data ->
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // FillBounds stretches the image to the full cell, ignoring its aspect ratio.
                    // Because Box stacks later children on top, the label text is drawn over it.
                    Image(
                        painter = resourcePainter(
                            R.mipmap.bg_sign_bonus
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                    )
                    Text(
                        text = data,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        color = ThemeState.colors().bonusTextColor,
                        textAlign = TextAlign.Center,
                    )
                }
                // Thin separator between bonus cells, not after the last one
                if (index < itcks.size - 1) {
                    VerticalDivider(
                        modifier = Modifier
                            .width(0.5.dp)
                            .fillMaxHeight(),
                        color = Color(0x804F3108),
                    )
                }
            }
        }
        // This row has no fixed height, so its columns fill whatever height is left in the 329dp
        // card.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Only the first column (index 0) gets the highlight background, and every other
            // column is transparent.
            signCtts?.forEachIndexed { index, data ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(
                            color = if (index == 0) ThemeState.colors().highlightBackground else Color.Transparent,
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each string takes an equal share of its column's height by weight, so a
                    // column of 3 strings gives each a third. Columns with fewer strings get
                    // taller cells.
                    data.forEach { item ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            contentAlignment = Alignment.Center
                        ) {
                            // A 20sp line height on 10sp text leaves room above and below each
                            // line, and the text stays centered within its cell.
                            Text(
                                text = item,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                color = ThemeState.colors().textColor,
                                textAlign = TextAlign.Center,
                                lineHeight = 20.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}
