package app.callbacks

import app.venue.BankCardViewModel
import com.dravitro.bean.CardType

/**
 * Used where a no-argument callback is expected; each call reselects cardType.
 */
internal class CardTypeSelectAction(
    private val state: BankCardViewModel,
    private val cardType: CardType
) : Function0<Unit> {
    override fun invoke() {
        state.selectedCardType = cardType
    }
}
