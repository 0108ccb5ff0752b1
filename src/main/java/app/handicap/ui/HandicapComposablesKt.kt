/*
 * Draws tappable betting-odds cells that add or remove a handicap item from the shared
 * BetSelection when tapped. Each cell records its root position and size on every layout pass and
 * passes them to BetSelection.toggle along with the item. The cell reads BetSelection to decide
 * whether it is selected and shows that with its colours. A cell that is not available cannot be
 * tapped and shows a lock icon instead of text. renderHandicapPlay stacks one column-style cell
 * per item, and renderHandicapItemWeighted is a row-style cell with its own border width and
 * selected colours.
 */
package app.handicap.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sport.api.outlineBorder
import com.dravitro.business.sport.bean.GameBean
import com.dravitro.business.sport.bean.HandicapItemBean
import com.dravitro.business.sport.bean.HandicapPlayBean
import app.compose.AppShapes.chip as ItemShape
import app.compose.ComposeHelpers.LifecycleEffect
import app.betting.BetSelection
import theme.appColors

@Composable
fun renderHandicapItem(
    modifier: Modifier,
    des: String,
    item: HandicapItemBean,
    fontSize: TextUnit = 14.sp,
    backgroundColor: Color = appColors().itemBackground
) {
    // Holds the cell's position in root coordinates from the last layout pass. It stays at zero
    // only until the first layout, and a click can only happen after that.
    var itemOffset by remember { mutableStateOf(Offset(0f, 0f)) }
    // Recomputed whenever the number of selections changes
    val isSelected by remember(BetSelection.items.size) {
        // Rechecks membership by equality against the shared selection, so a selected item that
        // later turns unavailable is drawn as unselected and cannot be tapped again.
        derivedStateOf { BetSelection.items.contains(item) }
    }
    // Holds the measured pixel size of the cell, paired with itemOffset, so BetSelection.toggle
    // gets the cell's on-screen bounds.
    var itemSize by remember { mutableStateOf(IntSize(0, 0)) }
    val shape = ItemShape

    Column(
        modifier = modifier
            .outlineBorder(1.dp, shape)
            .background(
                if (isSelected && item.isAvailable()) appColors().primaryScale().main else backgroundColor,
                shape
            )
            .clip(shape)
            .clickable(enabled = item.isAvailable()) {
                // Sends the bounds captured below together with the item. The clickable is
                // disabled when the item is unavailable, so toggle only runs for available items.
                BetSelection.toggle(item, itemOffset, itemSize)
            }
            .onGloballyPositioned { coordinates ->
                itemOffset = coordinates.positionInRoot()
                itemSize = coordinates.size
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // An unavailable item shows only the lock icon, with no label and no odds.
        if (item.isAvailable()) {
            // An empty description skips both the label and its 2.dp spacer, so the odds text is
            // centred alone.
            if (des.isNotEmpty()) {
                Text(
                    text = des,
                    maxLines = 1,
                    style = TextStyle(
                        color = if (isSelected && item.isAvailable()) appColors().primaryScale().onMain else appColors().textPrimary,
                        fontSize = 10.sp
                    )
                )
                Spacer(Modifier.height(2.dp))
            }
            // Keying on changeType as well as selection and availability rebuilds the colour state
            // whenever the odds change marker changes.
            val oddsColor by remember(item.changeType(), isSelected, item.isAvailable()) {
                derivedStateOf {
                    if (isSelected && item.isAvailable()) appColors().primaryScale().onMain else appColors().textPrimary
                }
            }
            // Keyed on changeType, so each new change cancels the previous wait and starts a fresh
            // awaitChangeReset.
            LaunchedEffect(item.changeType()) {
                item.awaitChangeReset()
            }
            // Calls resetChangeType through the app's LifecycleEffect helper.
            LifecycleEffect {
                item.resetChangeType()
            }
            Text(
                text = item.oddsText(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = TextStyle(
                    color = oddsColor,
                    fontSize = fontSize,
                    fontWeight = FontWeight.Medium
                )
            )
        } else {
            Icon(
                imageVector = Icons.Filled.Lock,
                contentDescription = "",
                modifier = Modifier.size(18.dp),
                tint = appColors().textPrimary
            )
        }
    }
}

/**
 * Stacks one cell per item of the play, with 2.dp gaps. Each cell uses the item's own desc as its
 * label and the default font size and background. The gameBean parameter is not read here.
 */
@Composable
fun renderHandicapPlay(modifier: Modifier, handicapPlayBean: HandicapPlayBean, gameBean: GameBean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Each cell gets weight 1f, so all cells share the column height equally. For example, in
        // a 100.dp column with three items, the two 2.dp gaps leave 96.dp, giving 32.dp per cell.
        handicapPlayBean.items.forEach { item ->
            renderHandicapItem(
                modifier = Modifier.fillMaxWidth().weight(1f),
                des = item.desc,
                item = item
            )
        }
    }
}

/**
 * Row form of the odds cell. The label is on the left and the odds are on the right. It takes a
 * caller-chosen border width, and when selected it uses selectedBackground with secondaryScale
 * colours instead of primaryScale.
 */
@Composable
fun renderHandicapItemWeighted(
    modifier: Modifier,
    des: String,
    item: HandicapItemBean,
    fontSize: TextUnit,
    backgroundColor: Color,
    borderWidth: Dp
) {
    var itemOffset by remember { mutableStateOf(Offset(0f, 0f)) }
    var itemSize by remember { mutableStateOf(IntSize(0, 0)) }
    // Recomputed whenever the number of selections changes
    val isSelected by remember(BetSelection.items.size) {
        derivedStateOf { BetSelection.items.contains(item) }
    }
    val shape = ItemShape

    // Horizontal padding comes after onGloballyPositioned in the chain, so the reported size and
    // offset include that padding.
    Row(
        modifier = modifier
            .outlineBorder(borderWidth, shape)
            .background(
                if (isSelected && item.isAvailable()) appColors().selectedBackground else backgroundColor,
                shape
            )
            .clip(shape)
            .clickable(enabled = item.isAvailable()) {
                BetSelection.toggle(item, itemOffset, itemSize)
            }
            .onGloballyPositioned { coordinates ->
                itemOffset = coordinates.positionInRoot()
                itemSize = coordinates.size
            }
            .padding(horizontal = 5.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label takes weight 1f and wraps to at most two lines. This pushes the odds text to
        // the end of the row. With no label, the odds text sits centred.
        if (des.isNotEmpty()) {
            Text(
                text = des,
                modifier = Modifier.weight(1f).padding(end = 2.dp),
                maxLines = 2,
                style = TextStyle(
                    color = if (isSelected && item.isAvailable()) appColors().secondaryScale().main else appColors().textPrimary,
                    fontSize = 10.sp
                )
            )
        }
        val oddsColor by remember(item.changeType(), isSelected, item.isAvailable()) {
            derivedStateOf {
                if (isSelected && item.isAvailable()) appColors().secondaryScale().main else appColors().textPrimary
            }
        }
        // Each new changeType restarts the wait for awaitChangeReset, the same as in the column
        // cell.
        LaunchedEffect(item.changeType()) {
            item.awaitChangeReset()
        }
        LifecycleEffect {
            item.resetChangeType()
        }
        Text(
            text = item.oddsText(),
            style = TextStyle(
                color = oddsColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Medium
            )
        )
    }
}
