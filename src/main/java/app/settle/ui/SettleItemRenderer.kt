/*
 * Renders one paged settle record as a card. While the record is composed, a periodic effect with
 * two 9000L timings is given onCashoutTick and loadCashoutAmount for it. In share mode the card
 * opens that bet's details when tapped.
 */
package app.settle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dravitro.business.sport.api.cr.SettleItem
import app.compose.DimenTokens
import app.ui.effect.PeriodicEffect as timerEffect
import androidx.paging.compose.LazyPagingItems
import app.theme3.ThemeState

/**
 * 渲染列表中的**单个项目**。
 * @param i 当前项目的索引。
 */
@Composable
internal fun SettleItemRenderer(
    items: LazyPagingItems<SettleItem>,
    viewModel: SettleBetRecordVm,
    showShareTitle: Boolean,
    nav: NavController,
    i: Int
) {
    // 从分页数据中获取对应索引的记录，尚未加载时不渲染
    val record = items[i] ?: return
    // Because of the early return above, no effect is started for a record that has not loaded
    // yet.
    timerEffect(
        {
            viewModel.onCashoutTick(record)
        },
        9000L,
        9000L,
        block = {
            loadCashoutAmount(record)
        }
    )
    val card = Modifier
        .padding(horizontal = 15.dp)
        .background(ThemeState.colorScheme.cardBackground, DimenTokens.cardShape)
        .clip(DimenTokens.cardShape)
    SettleItemCard(
        nav = nav,
        modifier = card.clickable(enabled = showShareTitle) {
            // clickable is enabled only when showShareTitle is true, so in the plain record list
            // taps do nothing.
            nav.navigateToBetDetails(record)
        },
        settleTriple = showShareTitle,
        settleItem = record
    )
}
