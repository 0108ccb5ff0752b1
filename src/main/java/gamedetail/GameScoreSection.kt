/*
 * Draws the compact score strip of the game detail header as an extension on GameDetailVm, reading
 * gameParam.sportType to choose the layout. Nothing is drawn inside the 34dp box unless
 * bean.isCollected is true. For sport type "FT" it shows two labelled score pairs around a small
 * red badge. For any other type it lists every attachGameList entry and highlights the last one.
 */
package gamedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravitro.business.sport.bean.GameBean
import app.theme3.ThemeState
import app.compose.BadgeShape as badgeShape

/**
 * Only gameParam is used from the GameDetailVm receiver.
 */
@Composable
fun GameDetailVm.renderScores(bean: GameBean) {
    // Fixed 34dp height with 15dp start padding, and content start-aligned and vertically centred,
    // so the strip keeps its height even when nothing is drawn inside.
    Box(
        modifier = Modifier.fillMaxWidth(1f).padding(start = 15.dp).height(34.dp),
        contentAlignment = Alignment.CenterStart
    ) {

            if (bean.isCollected) {


            // The comparison is exact and case-sensitive, so any other value, including "ft",
            // takes the per-entry list branch.
            if (gameParam.sportType == "FT") {
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows 全场 followed by cRedCard, a dash and hRedCard.
                    Text(
                        "全场" + bean.cRedCard + "-" + bean.hRedCard,
                        style = TextStyle(color = Color.White, fontSize = 10.sp)
                    )
                    // An 11x14dp spacer filled red in badgeShape serves as a marker between the
                    // two texts.
                    Spacer(Modifier.size(11.dp, 14.dp).background(Color.Red, badgeShape))
                    // Shows 红牌 followed by hScore, a dash and cScore; for example, hScore 2 and
                    // cScore 1 give 红牌2-1.
                    Text("红牌" + bean.hScore + "-" + bean.cScore,
                        style = TextStyle(color = Color.White, fontSize = 10.sp)
                    )
                }
            } else {
                val attachGameList = bean.attachGameList
                // An empty list draws nothing in this branch, leaving the box blank.
                if (!attachGameList.isEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(1f),
                        horizontalArrangement = Arrangement.spacedBy(3.dp)
                    ) {
                        // remember is keyed on index and list size, so the flags are rebuilt when
                        // entries are added; derivedStateOf compares against
                        // bean.attachGameList.lastIndex, so with 3 entries only index 2 is
                        // highlighted.
                        attachGameList.forEachIndexed { index, scores ->
                            val isLastItem = remember(
                                index,
                                attachGameList.size
                            ) { derivedStateOf { index == bean.attachGameList.lastIndex } }
                            // The last entry is highlighted with the theme colour
                            val color = if (isLastItem.value) ThemeState.colorScheme.highlight else Color.White

                            // Each entry shows as hScore-cScore at 10sp, spaced 3dp from its
                            // neighbours.
                            Text(
                                scores.hScore + "-" + scores.cScore,
                                style = TextStyle(color = color, fontSize = 10.sp)
                            )
                        }
                    }
                }
            }
            }
    }
}
