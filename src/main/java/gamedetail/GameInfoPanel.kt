/*
 * Lays out a three-column header row for one game from a GameBean: the left team name, a centre
 * block, and the right team name. The centre block switches on bean.isCollected. When true it
 * stacks the remark and score, a large score line, an optional icon-and-score line and an optional
 * outCount line. When false it shows only statusText. scoreText and statusText are read through
 * .value, so the row recomposes when those states change.
 */
package gamedetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravitro.business.sport.bean.GameBean
import app.sport.util.GameTypeUtils
import app.compose.rememberImagePainter

/**
 * 渲染赛事标题和比分区域
 */
@Composable
internal fun renderInfo(
    modifier: Modifier,
    bean: GameBean
) {
    // Each of the three columns gets weight 1 with fill=true, so each takes one third of the row
    // width whatever its text length, and the row centres them vertically.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {

        Column(
            modifier = Modifier.weight(1.0f, true).padding(horizontal = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = bean.leftTeamName, style = TextStyle(color = Color.White, fontSize = 14.sp))
        }

        Column(
            modifier = Modifier.weight(1.0f, true),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isCollected picks the whole centre content; everything up to the matching else is
            // shown only when it is true.
            if (bean.isCollected) {

            // remark and scoreText.value are joined with a single space.
            Text(
                text = bean.remark + " " + bean.scoreText.value,
                style = TextStyle(color = Color.White, fontSize = 14.sp)
            )
            // Bold 22sp with top padding makes this the most prominent centre line, shown as
            // cRedCard, a dash, then hRedCard.
            Text(
                text = "${bean.cRedCard} - ${bean.hRedCard}",
                modifier = Modifier.padding(top= 10.dp),
                style = TextStyle(color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            )

            // Guards last(), which throws NoSuchElementException on an empty list.
            if (bean.attachGameList.size>0) {
                // Only the final entry is shown; with three entries, the third one's scores appear
                // here.
                val score = bean.attachGameList.last()

                Row(
                    modifier = Modifier.padding(top = 6.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The icon URL comes from GameTypeUtils.iconUrl for the game type with true as
                    // the second argument; the empty contentDescription gives it no accessibility
                    // label.
                    Image(
                        painter = rememberImagePainter(
                            GameTypeUtils.iconUrl(bean.gameType, true)
                        ),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp)
                    )
                    // Order here is hScore then cScore inside parentheses, e.g. hScore 2 and
                    // cScore 1 give "(2 - 1)".
                    Text(
                        text = "(" + score.hScore + " - " + score.cScore + ")",
                        style = TextStyle(color = Color.White, fontSize = 14.sp),
                    )
                }
            }

            // 出局数
            if (bean.outCount.isNotEmpty()) {
                Text(
                    text = "出局数："+bean.outCount,
                    modifier = Modifier.padding(top = 6.dp),
                    style = TextStyle(color = Color.White, fontSize = 14.sp)
                )
            }
            } else {
                // When not collected, statusText is the only centre content.
                Text(
                    text = bean.statusText.value,
                    style = TextStyle(color = Color.White, fontSize = 14.sp)
                )
            }
        }

        // Mirrors the left column's weight and padding so both team names sit symmetrically around
        // the centre.
        Column(
            modifier = Modifier.weight(1.0f, true).padding(horizontal = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = bean.rightTeamName, style = TextStyle(color = Color.White, fontSize = 14.sp))
        }
    }

}
