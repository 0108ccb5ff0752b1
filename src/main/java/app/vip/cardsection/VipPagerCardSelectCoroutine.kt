/*
 * On each call, stores cards[pageIndex + 1] in selectedCard and passes it to onCardSelected. A
 * default VipCard is used when that index falls outside the list.
 */
package app.vip.cardsection

import androidx.compose.runtime.MutableState
import com.dravitro.business.activity.vip.privileges.domain.model.VipCard

class VipPagerCardSelectCoroutine(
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
