package app.callbacks

import app.wallet.virtual.AddVirtualVm
import com.dravitro.bean.VirtualCardTypeBean

class CardTypeSelectAction(
    private val vm: AddVirtualVm,
    private val bean: VirtualCardTypeBean
) : Function0<Unit> {
    /**
     * Only the code is stored, so the grid matches selection by code.
     */
    override fun invoke() {
        vm.cardTypeState.value = bean.code
    }
}
