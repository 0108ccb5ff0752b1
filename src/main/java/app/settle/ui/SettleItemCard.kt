/*
 * Renders one settled or open bet record as a card: a header with bet type, time and status, then
 * either a collapsible combo section or a single-leg match summary, then order number, odds, stake
 * and an optional payout row. The card reads most text straight from the SettleItem it is given,
 * but it also reads and writes that item's state holders (expanded, cashoutAmount), so
 * recomposition follows changes made to the item elsewhere. The cash-out button and the loading
 * overlay both go through the SettleBetRecordVm obtained here, and the card's only action besides
 * toggling and copying is vm.cashout.
 */
package app.settle.ui

import app.ui.RollingText
import app.sport.util.SportTokenCheck as checkSportToken
import app.sport.util.sportIcon
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.foundation.layout.Spacer
import app.sport.util.formatTime
import com.mgty.eqzd.R
import com.dravitro.business.sport.api.cr.SettleItem
import app.web.isValidCashoutId
import app.compose.AccentBar
import app.compose.AppShapes
import app.compose.clickableNoRipple
import app.compose.resourcePainter
import app.ui.placeholder.LoadingOverlay
import theme.appColors
import androidx.navigation.NavController

/**
 * Draws the card for settleItem; settleTriple is accepted but not read anywhere in this body, and
 * nav is used only for the token check at the top.
 */
@Composable
fun SettleItemCard(
    nav: NavController,
    modifier: Modifier,
    settleTriple: Boolean,
    settleItem: SettleItem
) {
    // Runs on every composition of the card, before any UI is emitted.
    checkSportToken(nav)
    // viewModel() without a key returns the instance held by the nearest ViewModelStoreOwner, so
    // every card under the same owner shares this vm and its loading flag.
    val vm: SettleBetRecordVm = viewModel()
    val ctx = LocalContext.current

    // A record counts as a parlay only when parlayItems is non-null and has at least one entry;
    // null and an empty list both give the single-bet label.
    val typeName = if (!settleItem.parlayItems.isNullOrEmpty()) "复式投注" else "单项投注"

    Column(modifier = modifier.padding(start = 10.dp, top = 12.dp, end = 10.dp, bottom = 10.dp)) {

        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = typeName,
                style = TextStyle(color = appColors().textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            )
            Text(
                text = formatTime(settleItem.createTime),
                modifier = Modifier.weight(1f).padding(start = 5.dp),
                style = TextStyle(color = appColors().textSecondary, fontSize = 10.sp)
            )
            // The extra status remark appears only for settleStatus "D"; for every other status
            // this slot is left out and the badge follows the time directly.
            if (settleItem.settleStatus == "D") {
                Text(
                    text = settleItem.statusRemark,
                    modifier = Modifier.padding(end = 5.dp),
                    style = TextStyle(color = appColors().textHighlight, fontSize = 10.sp)
                )
            }
            // The badge gets the cashout id together with the raw status code and text, so it can
            // tell a cashed-out bet apart from a plain win or loss.
            BetStatusBadge(settleItem.cashoutId, settleItem.settleStatus, settleItem.statusText)
        }

        // The branch is chosen by comboName, not by parlayItems, so an item with a combo name gets
        // the expandable header even if the bet-type label above says single.
        if (settleItem.comboName.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .height(24.dp)
                    .background(appColors().cardBackground, AppShapes.card)
                    .clip(AppShapes.card)
                    .clickableNoRipple { settleItem.expanded.value = !settleItem.expanded.value }
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.weight(1f))
                Text(
                    text = settleItem.comboName,
                    modifier = Modifier.background(appColors().chipBackground, AppShapes.chip).padding(3.dp),
                    style = TextStyle(color = appColors().textSecondary, fontSize = 14.sp)
                )
                // Arrow points up while the combo details are expanded
                Image(
                    painter = resourcePainter(R.mipmap.icon_filter_down),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp).rotate(if (!settleItem.expanded.value) 0f else 180f)
                )
            }
            // Reading expanded.value here subscribes the card, so each tap on the header above
            // re-runs this and animates the parlay list in or out.
            AnimatedVisibility(visible = settleItem.expanded.value) {
                ParlayDetailList(settleItem)
            }
        } else {
            Row(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth()
                    .background(appColors().cardBackground, AppShapes.card),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AccentBar(Modifier.height(38.dp))
                Column(
                    modifier = Modifier.padding(start = 5.dp, top = 5.dp, bottom = 5.dp).weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // With sportName "Soccer", leagueName "Cup" and matchTime "20:00" this gives
                    // "Soccer-Cup  20:00"; with an empty sportName it drops the prefix and the
                    // dash, giving "Cup  20:00".
                    val matchInfo = if (settleItem.sportName.isNotEmpty()) {
                        settleItem.sportName + "-" + settleItem.leagueName + "  " + settleItem.matchTime
                    } else {
                        settleItem.leagueName + "  " + settleItem.matchTime
                    }
                    Text(
                        text = matchInfo,
                        style = TextStyle(color = appColors().textSecondary, fontSize = 10.sp, lineHeight = 16.sp)
                    )
                    // The versus line needs both team names; if either is empty the row is skipped
                    // entirely.
                    if (settleItem.homeTeam.isNotEmpty() && settleItem.awayTeam.isNotEmpty()) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = settleItem.homeTeam + "  vs  " + settleItem.awayTeam,
                                style = TextStyle(color = appColors().textSecondary, fontSize = 10.sp, lineHeight = 16.sp)
                            )
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = resourcePainter(sportIcon(settleItem.sportType)),
                            contentDescription = "",
                            modifier = Modifier.padding(end = 5.dp).size(10.dp)
                        )
                        Text(
                            text = settleItem.marketName,
                            style = TextStyle(color = appColors().textSecondary, fontSize = 10.sp, lineHeight = 16.sp)
                        )
                    }
                }
                // optionName takes precedence; betContent is shown only when optionName is an
                // empty string.
                Text(
                    text = if (settleItem.optionName.isEmpty()) settleItem.betContent else settleItem.optionName,
                    modifier = Modifier.padding(end = 18.dp),
                    textAlign = TextAlign.End,
                    style = TextStyle(color = appColors().textSecondary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "订单号",
                style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp)
            )
            Text(
                text = settleItem.orderNo,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = TextStyle(color = appColors().textPrimary, fontSize = 12.sp)
            )
            // The copy lambda is remembered per ctx and settleItem, so a new lambda is built only
            // when the context or the item changes, not on every recomposition. It places orderNo
            // on the system clipboard under the label "orderNo".
            val copyId = remember(ctx, settleItem) {
                {
                    val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("orderNo", settleItem.orderNo))
                }
            }
            Image(
                painter = resourcePainter(R.mipmap.icon_copy),
                contentDescription = "",
                modifier = Modifier.padding(horizontal = 0.dp).size(20.dp).clickableNoRipple(onClick = copyId)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the same parlayItems test as the bet-type label, so "total odds" and the parlay
            // label always appear together.
            Text(
                text = if (!settleItem.parlayItems.isNullOrEmpty()) "总赔率" else "赔率",
                style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp)
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = settleItem.ioratio,
                style = TextStyle(color = appColors().textPrimary, fontSize = 12.sp)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "赌注",
                style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp)
            )
            Spacer(Modifier.weight(1f))
            // Stake and currency are plain strings joined with one space, e.g. "100" and "USD"
            // give "100 USD"; no number formatting happens here.
            Text(
                text = settleItem.stake + " " + settleItem.currency,
                style = TextStyle(color = appColors().textPrimary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
            )
        }

        // The whole payout row is omitted when payout is an empty string.
        if (settleItem.payout.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Status "0" labels the amount as the expected win. For "L" and "W" a valid
                // cashout id overrides the loss or win text with the cashed-out label. Any other
                // status leaves the label empty while the amount is still shown.
                val label = when {
                    settleItem.settleStatus == "0" -> "预计可赢"
                    settleItem.settleStatus == "L" -> if (isValidCashoutId(settleItem.cashoutId)) "已套现" else "输"
                    settleItem.settleStatus == "W" -> if (isValidCashoutId(settleItem.cashoutId)) "已套现" else "赢"
                    else -> ""
                }
                Text(
                    text = label,
                    style = TextStyle(color = appColors().textSecondary, fontSize = 12.sp)
                )
                Spacer(Modifier.weight(1f))
                Text(
                    text = settleItem.payout + " " + settleItem.currency,
                    style = TextStyle(color = appColors().textPrimary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                )
            }
        }

        // The remember keys include cashoutAmount.value, so the derived state is rebuilt whenever
        // the amount changes. The button shows only when an amount exists and the cashout id is
        // not valid. For example, amount "12.50" with no valid id shows the button; once a valid
        // id arrives it hides, and the payout label switches to cashed out.
        val showCashout by remember(settleItem.cashoutFlag, settleItem.cashoutAmount.value, settleItem.cashoutId) {
            derivedStateOf {
                settleItem.cashoutAmount.value.isNotEmpty() && !isValidCashoutId(settleItem.cashoutId)
            }
        }
        if (showCashout) {
            Box(
                modifier = Modifier
                    .padding(top = 18.dp, bottom = 10.dp)
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(appColors().palette.primary, AppShapes.button)
                    .clip(AppShapes.button)
                    .clickableNoRipple { vm.cashout(settleItem) },
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "兑现 ",
                        style = TextStyle(color = appColors().buttonText, fontSize = 12.sp)
                    )
                    // RollingText receives the current amount string and renders each value it
                    // passes through the trailing lambda, so the amount updates in place as
                    // cashoutAmount changes.
                    RollingText(settleItem.cashoutAmount.value) {
                        Text(
                            text = it,
                            style = TextStyle(color = appColors().buttonText, fontSize = 12.sp)
                        )
                    }
                    Text(
                        text = " " + settleItem.currency,
                        style = TextStyle(color = appColors().buttonText, fontSize = 12.sp)
                    )
                }
            }
        }
    }
    // The overlay is emitted after the Column and reads vm.loading.value, so every card sharing
    // this vm recomposes and shows its overlay whenever any of them sets loading.
    LoadingOverlay(vm.loading.value)
}
