/*
 * Renders one bet record as a themed card, read straight from the fields of a BetRecordBean. From
 * top to bottom it shows a header with an accent bar, the title and a status label, then the
 * content text, a row with turnover and win/loss, one row per play-info entry, and a footer. The
 * footer holds a masked order number that copies the full number when tapped, plus the bet time.
 * Every colour is read from ThemeState.colorScheme during composition.
 */
package app.bet

import app.ui.showDivider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.typography.titleTextStyle
import com.mgty.eqzd.R
import com.dravitro.bean.BetRecordBean
import app.compose.AppShapes.pillShape as RoundShape
import app.compose.clickableNoRipple
import app.compose.resourcePainter
import app.util2.NumberUtils
import app.theme3.ThemeState

/**
 * The composable keeps no state of its own; the only outside input besides the bean is the
 * clipboard taken from the composition.
 */
@Composable
fun BetRecordItem(bean: BetRecordBean) {
    // The clipboard is resolved here because a composition local can only be read in composable
    // scope, not inside the onClick lambda that uses it.
    val clipboardManager = LocalClipboardManager.current
    // Background comes before padding in the chain, so the card colour fills the full width while
    // the content is inset 15dp on each side.
    Column(
        modifier = Modifier
            .background(ThemeState.colorScheme.cardBackground)
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied before size and background, so only the 3x15dp bar is painted in
            // the accent colour, with a 6dp gap before the title.
            Spacer(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(3.dp, 15.dp)
                    .background(ThemeState.colorScheme.extended.accent, RoundShape)
            )
            // Weight 1f lets the title take all leftover width, which pushes the status label to
            // the right edge.
            Text(
                text = bean.title,
                modifier = Modifier.weight(1f),
                style = titleTextStyle()
            )
            // Status 2 and 3 mean the bet failed
            val tip = if (bean.status == 2 || bean.status == 3) "投注失败" else "投注成功"
            // This uses the same test as the label, so any other status, including 0 or an unknown
            // code, gets the success text and colour.
            val color = if (bean.status == 2 || bean.status == 3) ThemeState.colorScheme.extended.failure else ThemeState.colorScheme.extended.success
            Text(
                text = tip,
                style = TextStyle(
                    color = color,
                    fontSize = 14.sp
                )
            )
        }
        showDivider(color = ThemeState.colorScheme.dividerColor)
        Text(
            text = bean.content,
            modifier = Modifier.padding(top = 8.dp),
            style = TextStyle(
                color = ThemeState.colorScheme.textPrimary,
                fontSize = 14.sp
            )
        )
        // The turnover text takes the free width and the win/loss text stays on the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Turnover is put into the string exactly as the bean holds it, with no number
            // formatting.
            Text(
                text = "流水(RMB):${bean.turnover}",
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = ThemeState.colorScheme.textSecondary,
                    fontSize = 12.sp
                )
            )

            // There are two spans: a fixed label in the secondary colour, then the amount in bold
            // and coloured by its sign.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = ThemeState.colorScheme.textSecondary,
                            fontSize = 12.sp
                        )
                    ) {
                        append("输/赢(RMB):")
                    }
                    val winLoss = bean.winLoss
                    withStyle(
                        SpanStyle(
                            color = if (NumberUtils.toDouble(winLoss) > 0.0) ThemeState.colorScheme.extended.profit else ThemeState.colorScheme.extended.loss,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        val isPlus =
                            if (NumberUtils.toDouble(winLoss) > 0.0) "+" else ""
                        // Negative amounts keep their own minus sign from the string. The trim
                        // changes only what is displayed, since the untrimmed value is what gets
                        // parsed.
                        append(isPlus + winLoss.trim())
                    }
                }
            )
        }

        // If playInfos is null or empty, no match rows are drawn and the spacer below comes right
        // after the win/loss row.
        bean.playInfos?.forEach {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // The left and right columns split the width 6:4 after the 10dp gap. The rows
                // align to the bottom, so odds line up with the last line of match text.
                Column(
                    modifier = Modifier.weight(6f),
                    verticalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    Text(
                        text = "比赛时间：${it.matchTime}",
                        modifier = Modifier,
                        style = TextStyle(
                            color = ThemeState.colorScheme.textSecondary,
                            fontSize = 12.sp
                        )
                    )
                    Text(
                        text = "联赛名称：${it.leagueName}",
                        modifier = Modifier,
                        style = TextStyle(
                            color = ThemeState.colorScheme.textSecondary,
                            fontSize = 12.sp
                        )
                    )
                    Text(
                        text = it.matchName,
                        modifier = Modifier,
                        style = TextStyle(
                            color = ThemeState.colorScheme.textSecondary,
                            fontSize = 12.sp
                        )
                    )
                }
                Column(
                    modifier = Modifier.weight(4f),
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = "玩法：${it.playType}",
                        modifier = Modifier,
                        textAlign = TextAlign.End,
                        style = TextStyle(
                            color = ThemeState.colorScheme.textSecondary,
                            fontSize = 12.sp
                        )
                    )
                    // Odds use the highlight colour so they stand out from the other
                    // secondary-coloured details.
                    Text(
                        text = "赔率：${it.odds}",
                        modifier = Modifier.padding(top = 10.dp),
                        textAlign = TextAlign.End,
                        style = TextStyle(
                            color = ThemeState.colorScheme.textHighlight,
                            fontSize = 12.sp
                        )
                    )
                }
            }
        }
        // The gap keeps the footer divider 20dp below whichever row came last.
        Spacer(modifier = Modifier.height(20.dp))
        showDivider(color = ThemeState.colorScheme.dividerColor)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(41.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping the order number copies it
            Row(
                modifier = Modifier.clickableNoRipple(onClick = {
                    clipboardManager.setText(AnnotatedString(bean.orderNo))
                }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the displayed number is passed through mask; the click handler above copies
                // the raw bean.orderNo.
                var content = "订单号码:" + mask(bean.orderNo, 8, "****", 8)
                Text(
                    text = content,
                    style = TextStyle(
                        color = ThemeState.colorScheme.textSecondary,
                        fontSize = 10.sp
                    )
                )
                // The icon sits inside the clickable row, so tapping it also copies. It has a null
                // contentDescription, so accessibility services skip it.
                Icon(
                    painter = resourcePainter(R.mipmap.icon_copy),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(20.dp),
                    tint = ThemeState.colorScheme.extended.iconTint
                )
            }
            // The weighted spacer pushes the bet time to the right end of the 41dp footer.
            Spacer(modifier = Modifier.weight(1f))
            // The text is held to one line so a long time string cannot grow the fixed-height
            // footer.
            Text(
                text = "投注时间:" + bean.betTime,
                maxLines = 1,
                style = TextStyle(
                    color = ThemeState.colorScheme.textHint,
                    fontSize = 10.sp
                )
            )
        }
    }
}
