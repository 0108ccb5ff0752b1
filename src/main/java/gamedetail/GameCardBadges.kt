/*
 * Renders a row of tappable pill badges for a game's detail view: up to two optional badges chosen
 * from flags on the GameBean, followed by the barrage toggle, which is always present. Taps are
 * forwarded to the GameDetailVm through playVideo or playAnimation. The vm's alignBadgesEnd flag
 * decides whether the group sits at the end or in the centre of the available width.
 */
package gamedetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.BadgeShape
import app.compose.ImagePainter
import app.compose.noRippleClickable
import app.theme3.ThemeState
import com.mgty.eqzd.R
import com.dravitro.business.sport.bean.GameBean

/**
 * Badges appear in a fixed order: the isAttachGame badge, then the isCollected badge, then
 * BarrageToggle; with both flags false only the toggle is drawn.
 */
@Composable
fun drawGameBadges(viewModel: GameDetailVm, gameBean: GameBean) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (viewModel.alignBadgesEnd) Arrangement.End else Arrangement.Center
    ) {
        // The inner Row wraps its content, so the 10dp spacing applies only between badges and the
        // outer arrangement moves the whole group as one unit.
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (gameBean.isAttachGame.value) {
                // Modifier order matters here: background and clip share BadgeShape, and clickable
                // comes before padding, so the 5dp horizontal padding is still inside the tap
                // area.
                Row(
                    modifier = Modifier
                        .height(24.dp)
                        .background(Color.Black.copy(alpha = 0.5f), BadgeShape)
                        .clip(BadgeShape)
                        .noRippleClickable(onClick = { viewModel.playVideo() })
                        .padding(horizontal = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = ImagePainter(R.mipmap.icon_details_live_small),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .size(16.dp)
                    )
                    // The label is a literal string rather than a string resource, so it stays the
                    // same in every locale.
                    Text(
                        "视频直播",
                        style = TextStyle(color = ThemeState.colorScheme.badgeText, fontSize = 10.sp)
                    )
                }
            }

            if (gameBean.isCollected) {
                // This uses the same pill layout as the badge above, but a tap calls playAnimation
                // instead of playVideo.
                Row(
                    modifier = Modifier
                        .height(24.dp)
                        .background(Color.Black.copy(alpha = 0.5f), BadgeShape)
                        .clip(BadgeShape)
                        .noRippleClickable(onClick = { viewModel.playAnimation() })
                        .padding(horizontal = 5.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = ImagePainter(R.mipmap.ic_sportground_unsel),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .size(16.dp)
                    )
                    Text(
                        "动画直播",
                        style = TextStyle(color = ThemeState.colorScheme.badgeText, fontSize = 10.sp)
                    )
                }
            }

            BarrageToggle(viewModel, Modifier.padding(end = 5.dp))
        }
    }

}
