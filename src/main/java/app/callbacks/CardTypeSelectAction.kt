package app.callbacks

import bankcard.BankCardViewModel
import app.wallet.virtual.AddVirtualVm
import com.dravitro.bean.CardType
import com.dravitro.bean.VirtualCardTypeBean

/**
 * Used where a no-argument callback is expected; each call reselects cardType.
 */
internal class CardTypeSelectAction(
    private val viewModel: BankCardViewModel,
    private val cardType: CardType
) : Function0<Unit> {
    override fun invoke() {
        viewModel.selectedCardType.value = cardType
    }
}

/**
 * The virtual-card grid's selection (the other version's CardTypeSelectAction, used by
 * VirtualCardTypeItemContent).
 */
class VirtualCardTypeSelectAction(
    private val vm: AddVirtualVm,
    private val bean: VirtualCardTypeBean
) : Function0<Unit> {
    /**
     * Only the code is stored, so the grid matches selection by code.
     */
    override fun invoke() {
        vm.cardTypeState.value = bean.type
    }
}

/** The grid's callers name the selection by the shared name. */
fun CardTypeSelectAction(vm: AddVirtualVm, bean: VirtualCardTypeBean) = VirtualCardTypeSelectAction(vm, bean)
