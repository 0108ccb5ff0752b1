/*
 * Renders one chat message in Compose: an optional header row, then either a plain text bubble or
 * a card for a shared bet order. Control flows from chatMessage to shareOrderContent, which picks
 * the card (orderDetailCard) when the item carries a shareOrder and the bubble otherwise. The card
 * lists the order's legs and reads shareOrder.expanded, a mutable value toggled by the
 * expand/collapse text, so flipping it recomposes the list between 3 and 10 visible legs. A follow
 * button appears only for single-leg orders that are not cashed out, and its click hands
 * navController and the order to openFollowOrder.
 */
package chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.mgty.eqzd.R
import com.dravitro.business.sport.chat.bean.ChatMsgItem
import com.dravitro.business.sport.chat.vm.ShareOrder
import app.ui.vipIconRes
import settle.showSettleResult
import app.sport.util.sportIcon as sportIconRes
import app.sport.util.getGameTypeName as sportName
import app.theme3.ThemeState
import app.compose.ButtonShape
import app.compose.CardShape
import app.ui.DividerLine
import app.compose.tagShape as TagShape
import app.compose.noRippleClickable
import app.compose.rememberImagePainter

/**
 * Module: Order Messages
 */
@Composable
fun chatMessage(navController: NavController, modifier: Modifier, item: ChatMsgItem) {
    Column(
        modifier = modifier
    ) {
        // When showHeader is false, the message is drawn without VIP icon, nickname or time, and
        // only the content below appears.
        if (item.showHeader) {
            Row(
                modifier = Modifier.widthIn(max = 260.dp).padding(bottom = 7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // FillHeight scales the VIP image so its height fills the 20dp box while keeping
                // its aspect ratio within the fixed 52dp width.
                Image(
                    painter = rememberImagePainter(vipIconRes(item.vipLevel)),
                    contentDescription = "",
                    modifier = Modifier.size(52.dp, 20.dp),
                    contentScale = ContentScale.FillHeight
                )
                Text(
                    item.nickname,
                    Modifier.padding(start = 5.dp, end = 5.dp),
                    style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                // The "晒了一单" tag uses the same null check that makes shareOrderContent draw a
                // card, so the tag only ever appears above an order card.
                if (item.shareOrder != null) {
                    Text(
                        "晒了一单", modifier = Modifier.padding(end = 5.dp)
                            .background(
                                ThemeState.colorScheme.chatColors().tagBackground,
                                TagShape
                            )
                            .padding(horizontal = 5.dp, vertical = 1.dp), style = TextStyle(
                            color = ThemeState.colorScheme.chatColors().tagText,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
                Text(
                    item.timeText(), style = TextStyle(
                        color = ThemeState.colorScheme.textPrimary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
        // Content is drawn whether or not the header is shown.
        shareOrderContent(navController, item)
    }
}

/**
 * Copying item.shareOrder into a local val lets Kotlin smart-cast it to non-null for the card
 * branch, which a property read on another class does not allow.
 */
@Composable
fun shareOrderContent(navController: NavController, item: ChatMsgItem) {
    val shareOrder = item.shareOrder
    if (shareOrder != null) {
        // 构建卡片。
        orderDetailCard(
            navController, modifier = Modifier.width(260.dp), shareOrder = shareOrder
        )
    } else {
        // The bubble rounds every corner except top-start and is capped at 260dp, the same width
        // the order card is fixed to, so both kinds of message line up.
        Column(
            Modifier.widthIn(max = 260.dp)
                .background(
                    ThemeState.colorScheme.bubbleBackground,
                    RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp, bottomStart = 10.dp)
                )
                .padding(start = 10.dp, top = 7.dp, end = 10.dp, bottom = 10.dp)
        ) {
            Text(
                item.content, style = TextStyle(
                    color = ThemeState.colorScheme.textPrimary, fontSize = 12.sp
                )
            )
        }
    }

}

/**
 * The opt-in is needed because FlowRow, used for each leg's bet line, is marked experimental.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun orderDetailCard(
    navController: NavController,
    modifier: Modifier,
    shareOrder: ShareOrder
) {
    Column(
        modifier = modifier
            .background(
                color = ThemeState.colorScheme.cardBackground(), shape = CardShape
            )
            .padding(10.dp)
    ) {
        // Any non-zero cashoutStatus counts as cashed out; the flag picks the status icon and also
        // hides the follow button further down.
        val isCashout = (shareOrder.cashoutStatus != 0)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = rememberImagePainter(if (isCashout) R.mipmap.ic_cashouted else R.mipmap.ic_uncashout),
                contentDescription = "",
                modifier = Modifier.size(36.dp)
            )
            // weight(1f) gives this column whatever width the 36dp icon and the settle result
            // leave, keeping showSettleResult pinned to the right edge.
            Column(modifier = Modifier.weight(1f).padding(start = 3.dp)) {
                // A multi-leg order gets its leg count appended to the title, e.g. 3 items gives
                // title + "(3串1)"; with one or zero items the suffix is empty.
                var sizeStr = if (shareOrder.items.size > 1) "(" + shareOrder.items.size + "串1)" else ""
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = rememberImagePainter(R.mipmap.icon_sportsbet_tou),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 2.dp).size(16.dp)
                    )
                    Text(
                        shareOrder.title + sizeStr, style = TextStyle(
                            color = ThemeState.colorScheme.titleText(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                // derivedStateOf, remembered at this spot in the composition, holds stakeLabel and
                // re-evaluates it only when snapshot state that it reads changes.
                val stakeLabel by remember { derivedStateOf { shareOrder.stakeLabel } }
                Row {
                    Text(
                        stakeLabel, style = TextStyle(
                            color = ThemeState.colorScheme.hintText(),
                            fontSize = 10.sp
                        )
                    )
                    // amount is joined with "元" exactly as stored, with no number formatting
                    // applied here.
                    Text(
                        shareOrder.amount + "元", style = TextStyle(
                            color = ThemeState.colorScheme.titleText(),
                            fontSize = 10.sp
                        )
                    )
                }
            }
            // Settlement status, amount and time are passed through unchanged; how they are shown
            // is up to showSettleResult.
            showSettleResult(
                shareOrder.settleStatus, shareOrder.settleAmount, shareOrder.settleTime
            )
        }
        Spacer(
            modifier = Modifier.height(9.dp)
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // Reading expanded.value here subscribes the card to that state; with 12 legs,
            // collapsed shows indices 0 to 2 and expanded shows 0 to 9, so legs 10 and 11 are
            // never drawn.
            var max = if (shareOrder.expanded.value) 10 else 3
            shareOrder.items.forEachIndexed { index, item ->
                if (index < max) {
                    // 240dp fits exactly inside the card when it is 260dp wide: 260 minus 10dp
                    // padding on each side.
                    Column(
                        modifier = Modifier.width(240.dp)
                            .background(ThemeState.colorScheme.chatColors().legBackground, CardShape)
                            .padding(horizontal = 5.dp, vertical = 10.dp)
                    ) {
                        Column {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The sport type picks the leg's icon here and, through sportName,
                                // the bracketed label below.
                                Image(
                                    painter = rememberImagePainter(sportIconRes(item.sportType)),
                                    contentDescription = "",
                                    modifier = Modifier.padding(end = 5.dp).size(16.dp)
                                )
                                Text(
                                    text = item.leagueName, style = TextStyle(
                                        color = ThemeState.colorScheme.titleText(),
                                        fontSize = 12.sp
                                    )
                                )
                            }
                            // Date and time are joined with one space after the "比赛时间:" label and
                            // are shown as stored.
                            Text(
                                "比赛时间:" + item.matchDate + " " + item.matchTime,
                                Modifier.padding(start = 7.dp),
                                style = TextStyle(
                                    color = ThemeState.colorScheme.hintText(),
                                    fontSize = 10.sp,
                                    lineHeight = 16.sp
                                )
                            )
                        }
                        // IntrinsicSize.Min bounds the row to its tallest child, so the divider's
                        // fillMaxHeight stretches to the height of the text column beside it.
                        Row(
                            modifier = Modifier.height(IntrinsicSize.Min)
                        ) {
                            DividerLine(Modifier.padding(end = 4.dp).fillMaxHeight())
                            Column(
                                verticalArrangement = Arrangement.spacedBy(2.dp)
                            ) {
                                // The team line is shown only when both names are non-empty, and
                                // each name is trimmed before joining with " vs ".
                                if (item.homeTeam.isNotEmpty() && item.awayTeam.isNotEmpty()) {
                                    Text(
                                        item.homeTeam.trim() + " vs " + item.awayTeam.trim(), style = TextStyle(
                                            color = ThemeState.colorScheme.titleText(),
                                            fontSize = 10.sp,
                                            lineHeight = 16.sp
                                        )
                                    )
                                }
                                // The market row, including the bracketed sport name, is skipped
                                // entirely when marketName is empty.
                                if (item.marketName.isNotEmpty()) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            "[" + sportName(item.sportType) + "]", style = TextStyle(
                                                color = ThemeState.colorScheme.hintText(),
                                                fontSize = 10.sp,
                                                lineHeight = 16.sp
                                            )
                                        )
                                        Text(
                                            item.marketName, style = TextStyle(
                                                color = ThemeState.colorScheme.hintText(),
                                                fontSize = 10.sp,
                                                lineHeight = 16.sp
                                            )
                                        )
                                    }
                                }
                                // FlowRow moves the option and odds onto a new line when they do
                                // not fit beside the bet type in the 240dp leg card.
                                FlowRow(
                                    horizontalArrangement = Arrangement.spacedBy(3.dp),
                                    verticalArrangement = Arrangement.spacedBy(2.dp)
                                ) {
                                    Text(
                                        text = item.betTypeName, style = TextStyle(
                                            color = ThemeState.colorScheme.bodyText,
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Medium
                                        )
                                    )
                                    Row {
                                        // Option and handicap are joined with no separator and the
                                        // odds follow after " @", e.g. "Over", "2.5" and "1.85"
                                        // give "Over2.5 @1.85".
                                        Text(
                                            item.optionName + item.handicap, style = TextStyle(
                                                color = ThemeState.colorScheme.bodyText,
                                                fontSize = 10.sp
                                            )
                                        )
                                        Text(
                                            " @" + item.odds, style = TextStyle(
                                                color = ThemeState.colorScheme.oddsColor,
                                                fontSize = 10.sp,
                                                fontWeight = FontWeight.Bold
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The toggle appears only when there are more legs than the collapsed limit of 3; clicking
        // it flips expanded, which changes max above on the next recomposition.
        if (shareOrder.items.size > 3) {
            Text(
                if (shareOrder.expanded.value) "收起" else "展开",
                Modifier.noRippleClickable(onClick = {
                    shareOrder.expanded.value = !shareOrder.expanded.value
                }),
                style = TextStyle(
                    color = ThemeState.colorScheme.hintText(),
                    fontSize = 12.sp
                )
            )
        }
        // The follow button needs both an order that is not cashed out and exactly one leg;
        // parlays and cashed-out orders get no button.
        if (!isCashout && shareOrder.items.size == 1) {
            // The background draws the button shape itself, and clip then keeps the clickable area
            // that follows inside the same ButtonShape.
            Row(
                modifier = Modifier.padding(top = 10.dp)
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(ThemeState.colorScheme.chatColors().followBackground, ButtonShape)
                    .clip(ButtonShape)
                    .noRippleClickable(onClick = {
                        openFollowOrder(navController, shareOrder)
                    }),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is tinted with followContent so it matches the "跟单" text colour in
                // every theme.
                Image(
                    painter = rememberImagePainter(R.mipmap.ic_fellow_order),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp),
                    colorFilter = ColorFilter.tint(ThemeState.colorScheme.chatColors().followContent)
                )
                Text(
                    "跟单", style = TextStyle(
                        color = ThemeState.colorScheme.chatColors().followContent,
                        fontSize = 12.sp
                    )
                )
            }
        }
    }
}
