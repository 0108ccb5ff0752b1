/*
 * Compose UI for the check-in award screen. renderUiState builds a LazyColumn whose first item is
 * the total-reward banner, followed by one bordered card per award record. renderAwardItem and
 * renderTotalReward are also called directly by the list-item lambda classes. Turnover and totals
 * go through Hashing.format before the 元 suffix, while the card's reward amount is interpolated as
 * is.
 */
@file:JvmName("CheckinUiKt")

package app.award

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import com.dravitro.business.activity.awardchekinrecord.AwardItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.compose.resolveResource
import unnamed.Hashing
import app.theme3.ThemeState

/**
 * Card with a weighted left column of cycle, day and turnover rows, and a right column for the
 * reward amount.
 */
@Composable
fun renderAwardItem(item: AwardItem) {
    val c = ThemeState.colorScheme.textPrimary
    Box(Modifier.fillMaxWidth()
        .border(0.5.dp, ThemeState.colorScheme.border, RoundedCornerShape(8.dp))
        .padding(11.dp)) {
        Row {
            Column(Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("签到周期：", color = c, fontSize = 13.sp, fontWeight = FontWeight.W500)
                    // Every " 00:00:00" substring is dropped from both ends of the cycle, so
                    // midnight timestamps show only their date part and other times stay whole.
                    Text(
                        item.startTime.replace(" 00:00:00", "") +
                                "至" +
                                item.endTime.replace(" 00:00:00", ""),
                        color = c,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.W400
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("签到时间：", color = c, fontSize = 13.sp, fontWeight = FontWeight.W500)
                    // dayIndex is shown exactly as stored, with no offset added.
                    Text("第${item.dayIndex}天", color = c, fontSize = 11.sp, fontWeight = FontWeight.W400)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("有效流水：", color = c, fontSize = 13.sp, fontWeight = FontWeight.W500)
                    Text(Hashing.format(item.validTurnover) + "元", color = c, fontSize = 11.sp, fontWeight = FontWeight.W400)
                }
            }
            // This column has no weight, so it is measured at its natural width first and the
            // weighted left column takes whatever width remains.
            Column(Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Center) {
                Spacer(Modifier.height(8.dp))
                Text("${item.rewardAmount}元", color = ThemeState.colorScheme.accent, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text("签到奖励", color = ThemeState.colorScheme.accent, fontSize = 12.sp)
            }
        }
    }
}

/**
 * Lays out the whole screen from one state snapshot.
 */
@Composable
fun renderUiState(modifier: Modifier, uiState: AwardCheckInUiState) {
    // The horizontal padding is applied inside whatever the caller's modifier already sets.
    val padded = modifier.then(Modifier.padding(horizontal = 16.dp))
    // Rebuilt only when a different uiState arrives; a null awardList leaves just the banner item.
    val content: LazyListScope.() -> Unit = remember(uiState) { { item { renderTotalReward(uiState.sumBonus) }; items(uiState.awardList.orEmpty()) { renderAwardItem(it) } } }
    LazyColumn(padded, verticalArrangement = Arrangement.spacedBy(11.dp), content = content)
}

/**
 * Fixed 106dp accent-coloured banner showing the formatted total, with a decorative image in its
 * top-end corner.
 */
@Composable
fun renderTotalReward(total: Double) {
    Box(
        Modifier.padding(top = 20.dp)
            .fillMaxWidth()
            .height(106.dp)
            .background(ThemeState.colorScheme.accent, RoundedCornerShape(8.dp))
    ) {
        Column(Modifier.padding(16.dp)) {
            Text("累计获得奖励（元）", color = ThemeState.colorScheme.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Text(Hashing.format(total), color = ThemeState.colorScheme.textPrimary, fontSize = 27.sp, fontWeight = FontWeight.Bold)
        }
        // Throws ClassCastException if resolveResource returns anything other than an Int.
        val imageId = resolveResource(R.mipmap.img_checkin_award_bg) as Int
        // Drawn after the text so it sits on top; it is 96dp tall, aligned top-end and shifted
        // 10dp left and up, so it can overhang the box edge.
        Image(
            painterResource(imageId),
            null,
            Modifier.wrapContentSize()
                .height(96.dp)
                .align(Alignment.TopEnd)
                .offset((-10).dp, (-10).dp),
            contentScale = ContentScale.FillHeight
        )
    }
}
