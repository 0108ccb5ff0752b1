/*
 * Click action that writes its captured bean into the view model's selectedProtocol.
 */
package app.callbacks

import app.wallet.virtual.AddVirtualVm
import com.dravitro.bean.ProtocolBean

class ProtocolSelectAction(
    private val vm: AddVirtualVm,
    private val bean: ProtocolBean
) : Function0<Unit> {
    override fun invoke() {
        vm.selectedProtocol.value = bean
    }
}
