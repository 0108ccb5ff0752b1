/*
 * Draws a card for one sport play: two tabs choose the home or the away side, and a grid below
 * shows that side's header labels in a left column with one column per play group beside it. The
 * chosen side is held on the HandicapPlayBean through setShowTeamH and isShowTeamH. The bean is
 * the single source for that choice, so the tab colours, the header list and the play list all
 * switch together on one click. Each grid cell is drawn by HandicapItemRow, which tints its
 * background from a cached enabled check.
 */
package app.handicap.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.betting.BettingOrderState
import app.modifier.itemClickable
import app.modifier.tabClickable
import app.theme3.ThemeState
import com.dravitro.business.sport.bean.HandicapItemBean
import com.dravitro.business.sport.bean.HandicapPlayBean

//體育玩法
@Composable
fun HandicapPlayRow(play: HandicapPlayBean){
    // The tab row, a 1dp divider and the grid are stacked vertically in this order.
    Column {
        // Team tabs
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This tab and the next share the width equally through weight(1f). Clicking one only
            // flips the flag on the bean; the highlight then follows from isShowTeamH.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .tabClickable { play.setShowTeamH(true) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = play.homeTeamName,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = if (play.isShowTeamH()) ThemeState.colorScheme.primary else ThemeState.colorScheme.textEnabled)
                )
            }
            // Away tab. Its colour test is the negation of the home tab's, so at any time exactly
            // one of the two tabs uses the primary colour.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .tabClickable { play.setShowTeamH(false) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = play.awayTeamName,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = if (!play.isShowTeamH()) ThemeState.colorScheme.primary else ThemeState.colorScheme.textEnabled)
                )
            }
        }
        // Full-width 1dp line separating the tabs from the grid.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ThemeState.colorScheme.divider)
        )
        // IntrinsicSize.Min sizes this row to its tallest child. The vertical dividers below use
        // fillMaxHeight, so they stretch to the content height rather than to whatever maximum
        // height the parent allows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // The header column has weight 2 and each play column has weight 1. With two play
            // groups, for example, the header column gets 2/4 of the remaining width and each
            // group gets 1/4. If the chosen header list is null, the ?.forEach draws nothing and
            // the column stays empty.
            Column(
                modifier = Modifier.weight(2f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Header Row
                (if (play.isShowTeamH()) play.homeHeaders else play.awayHeaders)?.forEach { header->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(
                            text = header,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 10.dp),
                            fontSize = 12.sp,
                            style = TextStyle(color = ThemeState.colorScheme.primary)
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(ThemeState.colorScheme.divider)
                    )
                }
            }

            // Data Row (卡片內容)
            for (item in (if (play.isShowTeamH()) play.homePlays else play.awayPlays)) {
                // One vertical divider is drawn before each play column, so n groups give n
                // dividers, and the first one separates the headers from the data.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(ThemeState.colorScheme.divider)
                )
                // Each play group's cells are stacked in their own equally weighted column.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // Each cell is 50dp followed by a 1dp divider, the same pitch as the header
                    // boxes. So the i-th cell sits level with the i-th header when both lists have
                    // the same length.
                    for (handicapItem in item.items) {
                        HandicapItemRow(handicapItem, item)
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(ThemeState.colorScheme.divider)
                        )
                    }
                }
            }
        }
    }
}


//一般玩法
@Composable
fun HandicapItemRow(handicapItem: HandicapItemBean,play: HandicapPlayBean) {
    // Position and size of this cell, updated on every layout pass
    val position = remember { mutableStateOf(Offset(0f, 0f)) }
    val itemSize = remember { mutableStateOf(IntSize(0, 0)) }
    // The remember key is the size of the shared order list, so the derived state is rebuilt
    // whenever an order is added or removed. Between those changes, isEnabled() is re-read only
    // when snapshot state read inside it changes.
    val canBet =remember(BettingOrderState.sharedOrders.size) { derivedStateOf { handicapItem.isEnabled() } }
    // Every cell is 50dp high. It is clickable only while the item is enabled, and its background
    // switches between itemBackground and primary at 0.7 alpha based on canBet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .itemClickable(enabled = handicapItem.isEnabled()) {
                //投注
            }
            .onGloballyPositioned { coordinates ->
                position.value = coordinates.positionInRoot()
                // The size is in pixels, as given by the layout coordinates, not in dp.
                itemSize.value = coordinates.size
            }
            .background(if(!canBet.value) ThemeState.colorScheme.itemBackground else ThemeState.colorScheme.primary.copy(0.7f)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top line shows the play's wTypeD, which is the same for every cell of this play.
        // Text colour uses isEnabled() directly, unlike the background, which uses the cached
        // canBet.
        Text(
            play.wTypeD,
            fontSize = 12.sp,
            style = TextStyle(color = if (handicapItem.isEnabled()) ThemeState.colorScheme.textEnabled else ThemeState.colorScheme.textDisabled)
        )
        // The second line shows the item's own text, greyed out with the same enabled rule as the
        // line above.
        Text(
            handicapItem.displayText(),
            fontSize = 12.sp,
            style = TextStyle(color = if (handicapItem.isEnabled()) ThemeState.colorScheme.textEnabled else ThemeState.colorScheme.textDisabled)
        )
    }
}
