/*
 * Renders one entry of a bet slip as a rounded card: a game header, the handicap details, an odds
 * line, and then either an auto-accept-odds link or a stake field, with a delete icon in the
 * top-end corner. All displayed data is read from the BettingOrder and its handicapItem. The
 * order's value holders oddsTip and autoAcceptVisible decide which odds text and which control
 * appear, and the auto-accept link writes back into the same order. The stake is never edited
 * here: tapping the field only calls clickInputAmount, and the field shows whatever betAmount
 * currently holds.
 */
package app.betting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.mgty.eqzd.R
import com.dravitro.business.sport.api.cr.BettingOrder
import com.dravitro.business.sport.bean.AutoOddType
import com.dravitro.business.sport.bean.HandicapItemBean
import androidx.compose.foundation.clickable
import app.compose.ComposeHelpers.ImagePainter
import app.compose.DimenTokens
import app.sport.util.getSelectedGameIconRes
import app.theme3.ThemeState
import app.ui.route.Route
import com.dravitro.business.sport.bean.GameDetailParam

/**
 * The caller owns every side effect except the auto-accept reset; deletion and stake entry go out
 * through the two callbacks. showNumberInput only matters when the auto-accept link is hidden.
 */
@Composable
fun BettingOrderItem(
    nav: NavController?,
    bettingOrder: BettingOrder,
    currentAutoOddType: AutoOddType,
    showNumberInput: Boolean,
    bettingOrderBs: BettingOrder?,
    clickInputAmount: () -> Unit,
    deleteBettingOrder: () -> Unit
) {
    // The open-detail handler is remembered against the order and nav, so recompositions reuse one
    // lambda until either of them changes.
    val openVenueGame = remember(bettingOrder, nav) {
        {
            // The handicap item is always posted under the venue-dialog key, even when there is no
            // NavController.
            FSDataBus.sendToSubscribers(
                FsDataBusKey.BC_OPEN_VENUE_DIALOG, bettingOrder.handicapItem
            ).subscribeCancel()
            // Navigation happens only when nav is non-null. With a null nav, a tap only posts the
            // bus message. The detail parameter takes gameId, gameType and league from the same
            // handicap item.
            if (nav != null) Route.GameDetailRoute.navigateWithGameDetail(nav, bettingOrder.handicapItem.let { item -> GameDetailParam(item.gameId, item.gameType, item.league, "") })
        }
    }
    // Height is set to IntrinsicSize.Min so the card measures to its content. The whole card is
    // clickable, but the delete icon drawn later in this Box sits on top in its corner.
    Box(
        modifier = Modifier
            .padding(top = 10.dp)
            .padding(horizontal = 15.dp)
            .height(IntrinsicSize.Min)
            .clickable(onClick = openVenueGame)
            .clip(DimenTokens.spacing8)
            .background(ThemeState.colorScheme.cardBackground, DimenTokens.spacing8)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        ) {
            Row(modifier = Modifier.padding(bottom = 10.dp)) {
                // The icon resource is chosen from the handicap's gameType.
                Image(
                    painter = ImagePainter(getSelectedGameIconRes(bettingOrder.handicapItem.gameType)),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .size(23.dp)
                )
                Text(
                    text = bettingOrder.handicapItem.gameName,
                    style = TextStyle(
                        fontSize = 16.sp,
                        color = ThemeState.colorScheme.titleText,
                        fontWeight = FontWeight.Bold
                    )
                )
            }

            // IntrinsicSize.Min gives this row the height of the text column, so the fillMaxHeight
            // bar below stretches exactly as tall as the details and no taller.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(IntrinsicSize.Min)
            ) {
                // vertical bar beside the handicap details
                Spacer(
                    Modifier
                        .padding(end = 5.dp)
                        .width(2.dp)
                        .fillMaxHeight()
                        .background(ThemeState.colorScheme.indicator.color)
                )
                Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
                    Row {
                        val handicapItem: HandicapItemBean = bettingOrder.handicapItem
                        val groupName = handicapItem.groupName
                        val itemName = handicapItem.itemName
                        // The group prefix is added only when it is non-empty. For example, group
                        // "Full time" and item "Home" show "Full time - Home", while an empty
                        // group shows just "Home".
                        Text(
                            text = if (groupName.length > 0) "$groupName - $itemName" else itemName,
                            style = TextStyle(
                                fontSize = 12.sp,
                                color = ThemeState.colorScheme.primaryText,
                                lineHeight = 16.sp
                            )
                        )
                    }
                    // The matchup line appears only when both team names are non-empty; if either
                    // one is blank, the whole line is skipped.
                    if (bettingOrder.handicapItem.homeTeam.isNotEmpty() && bettingOrder.handicapItem.awayTeam.isNotEmpty()) {
                        // Three spans let the separator take the secondary colour while both team
                        // names keep the primary colour at the same size.
                        Text(
                            buildAnnotatedString {
                                withStyle(
                                    SpanStyle(color = ThemeState.colorScheme.primaryText, fontSize = 12.sp)
                                ) {
                                    append(bettingOrder.handicapItem.homeTeam)
                                }
                                withStyle(
                                    SpanStyle(color = ThemeState.colorScheme.secondaryText, fontSize = 12.sp)
                                ) {
                                    append("  VS  ")
                                }
                                withStyle(
                                    SpanStyle(color = ThemeState.colorScheme.primaryText, fontSize = 12.sp)
                                ) {
                                    append(bettingOrder.handicapItem.awayTeam)
                                }
                            }
                        )
                    }
                    // The detail text is shown unconditionally, even when it is empty.
                    Text(
                        text = bettingOrder.handicapItem.detail,
                        style = TextStyle(
                            fontSize = 12.sp,
                            color = ThemeState.colorScheme.tertiaryText,
                            lineHeight = 16.sp
                        )
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A non-empty oddsTip replaces the numeric odds with the tip text in a smaller
                // font. Clearing the tip brings the formatted odds back.
                val autoAcceptBetOdds = bettingOrder.oddsTip
                if (autoAcceptBetOdds.value.isNotEmpty()) {
                    Text(
                        autoAcceptBetOdds.value, style = TextStyle(
                            fontSize = 10.sp, color = ThemeState.colorScheme.secondaryText
                        )
                    )
                } else {
                    // This is the fallback when there is no tip: the order's odds go through
                    // formatOdds in the larger semibold style.
                    val putInBets = bettingOrder.odds
                    Text(
                        formatOdds(putInBets), style = TextStyle(
                            fontSize = 16.sp,
                            color = ThemeState.colorScheme.primaryText,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
                // The weighted spacer takes up the leftover width, pushing the link or the stake
                // field to the row's end.
                Spacer(Modifier.weight(1f))
                // The auto-accept link and the stake field are exclusive. While autoAcceptVisible
                // is true and the current mode is not All, the link is shown and the stake field
                // is hidden regardless of showNumberInput.
                if (bettingOrder.autoAcceptVisible.value && currentAutoOddType != AutoOddType.All) {
                    // When tapped, the link zeroes both odds bounds, hides itself and clears the
                    // tip, so the next composition falls through to the stake-field branch and
                    // shows the plain odds.
                    val settingAutoAccept = remember(bettingOrder) {
                        {
                            //设置自动接受更好的赔率
                            bettingOrder.maxOdd = 0f
                            bettingOrder.minOdd = 0f
                            bettingOrder.autoAcceptVisible.value = false
                            bettingOrder.oddsTip.value = ""
                            // betUpdateBalance runs last, after the order has already been reset.
                            betUpdateBalance(bettingOrder)
                        }
                    }
                    Text(
                        text = "自动接受更好赔率",
                        modifier = Modifier.clickableWithRipple(onClick = settingAutoAccept),
                        style = TextStyle(
                            fontSize = 12.sp,
                            color = ThemeState.colorScheme.primaryText
                        )
                    )
                } else {
                    // When showNumberInput is false and the link is hidden, the right side of the
                    // odds row stays empty.
                    if (showNumberInput) {
                        Column {
                            Row(
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This local name shadows the parameter. The wrapper is rebuilt
                                // only when the caller passes a different callback.
                                val clickInputAmount = remember(clickInputAmount) {
                                    {
                                        clickInputAmount()
                                    }
                                }
                                // The field is at least 120dp wide and right-aligned, so the
                                // amount, cursor and currency label sit against its end. The
                                // order's inputFocused value is passed to the click modifier
                                // together with the handler.
                                Row(
                                    modifier = Modifier
                                        .widthIn(min = 120.dp)
                                        .height(24.dp)
                                        .background(
                                            ThemeState.colorScheme.inputBackground,
                                            DimenTokens.inputShape
                                        )
                                        .clickableWithRipple(
                                            bettingOrder.inputFocused.value,
                                            onClick = clickInputAmount
                                        )
                                        .padding(horizontal = 6.dp),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The min~max range hint appears only while no stake is
                                    // entered and this order is not bettingOrderBs. For example,
                                    // limits of 10 and 5000 show "10~5000". When this order is
                                    // bettingOrderBs with a zero stake, neither the hint nor an
                                    // amount is shown, only the cursor and the currency label.
                                    if (bettingOrder.betAmount == 0L && bettingOrder != bettingOrderBs) {
                                        Text(
                                            text = "${bettingOrder.minBetAmount}~${bettingOrder.maxBetAmount}",
                                            style = TextStyle(
                                                fontSize = 12.sp,
                                                color = ThemeState.colorScheme.hintText,
                                                fontWeight = FontWeight.Medium
                                            )
                                        )
                                    }
                                    // Only a positive stake is printed, formatted by formatAmount.
                                    // A zero or negative stake shows no amount text.
                                    if (bettingOrder.betAmount > 0L) {
                                        Text(
                                            text = formatAmount(bettingOrder.betAmount),
                                            style = TextStyle(
                                                fontSize = 14.sp,
                                                color = ThemeState.colorScheme.primaryText,
                                                fontWeight = FontWeight.Medium
                                            )
                                        )
                                    }

                                    // Both the order and bettingOrderBs are handed over, the same
                                    // pair compared in the hint condition above.
                                    CursorBrush(bettingOrder, bettingOrderBs)
                                    Text(
                                        text = "CNY",
                                        modifier = Modifier.padding(horizontal = 4.dp),
                                        style = TextStyle(
                                            fontSize = 12.sp,
                                            color = ThemeState.colorScheme.primaryText
                                        )
                                    )
                                }
                            }
                            // The warning shows only for a stake strictly between zero and the
                            // minimum. With a minimum of 10, a stake of 5 shows it, while 0 or 10
                            // hide it, so an empty field never warns. The text animates in and out
                            // as the stake changes.
                            AnimatedVisibility(
                                visible = bettingOrder.betAmount > 0L && bettingOrder.betAmount < bettingOrder.minBetAmount
                            ) {
                                Text(
                                    text = "最小投注金额：${bettingOrder.minBetAmount} CNY",
                                    style = TextStyle(
                                        fontSize = 12.sp,
                                        color = ThemeState.colorScheme.warningText
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // The icon is placed last so it draws over the card's top-end corner. Its own click calls
        // deleteBettingOrder instead of the card's open-detail handler.
        Image(
            painter = ImagePainter(R.mipmap.icon_touzhu_delete),
            contentDescription = "",
            modifier = Modifier
                .padding(6.dp)
                .size(20.dp)
                .align(Alignment.TopEnd)
                .clickable(onClick = { deleteBettingOrder() })
        )
    }
}
