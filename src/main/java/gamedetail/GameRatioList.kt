/*
 * Renders a game's plays in Compose as a lazy list of cards, one HandicapPlayBean per entry, with
 * each card's open or folded state held on the bean rather than in the list.
 */
package gamedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.CardShape
import app.handicap.ui.renderHandicapItem
import app.theme3.ThemeState
import com.dravitro.business.sport.bean.GameBean
import com.dravitro.business.sport.bean.HandicapPlayBean

/**
 * The plays of the selected tab, 10dp apart, one card each: its name (a tap folds it) over its
 * options, three to a row; the list keeps its place in the VM.
 */
@Composable
fun GameRatioList(nav: androidx.navigation.NavHostController, modifier: Modifier, vm: GameDetailVm, gameBean: GameBean, ratioList: List<*>) {
    LazyColumn(modifier, vm.scrollPosition, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        items(ratioList.size) { index ->
            val play = ratioList[index] as HandicapPlayBean
            Column(Modifier.fillMaxWidth().background(ThemeState.colorScheme.cardColor, CardShape).padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // The click flips isExpand, and the block below reads isExpand.value, so the card
                // is composed open or shut from the bean's own state.
                Text(
                    play.wTypeD,
                    Modifier.fillMaxWidth().clickable { play.isExpand.value = !play.isExpand.value },
                    style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                )
                if (play.isExpand.value) {
                    // Rows hold three options, except that exactly two options share one row: 5
                    // options give rows of 3 and 2, 2 options give one row of 2, and 4 options
                    // give rows of 3 and 1.
                    play.items.chunked(if (play.items.size == 2) 2 else 3).forEach { row ->
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            // weight(1f) splits each row evenly among its own items, so a shorter
                            // last row stretches its cells: a single leftover option takes the
                            // full width.
                            row.forEach { item -> renderHandicapItem(Modifier.weight(1f).height(44.dp), item.desc, item) }
                        }
                    }
                }
            }
        }
    }
}
