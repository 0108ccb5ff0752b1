/*
 * Resolves the selected card one ahead of pageIndex, so page 0 maps to cards[1]. A fresh VipCard
 * stands in past the end of the list. The state is written before the callback runs.
 */
package app.vip.cardsection

import androidx.compose.runtime.MutableState
import com.dravitro.business.activity.vip.privileges.domain.model.VipCard

/**
 * Pager 当前页卡片同步协程
 */
class VipPagerCardSyncCoroutine(
    val cards: List<VipCard>,
    val onCardSelected: (VipCard) -> Unit,
    val pageIndex: MutableState<Int>,
    val selectedCard: MutableState<VipCard>
) {
    suspend operator fun invoke() {
        val vipCard = cards.getOrNull(pageIndex.value + 1) ?: VipCard()
        selectedCard.value = vipCard
        onCardSelected.invoke(vipCard)
    }
}
