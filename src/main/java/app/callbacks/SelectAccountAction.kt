/*
 * Delete handler for one card: records its bean as the selected account, then opens the
 * confirmation dialog.
 */
package app.callbacks

import com.dravitro.bean.AccountBean
import accountlist.AccountListVm

internal class SelectAccountAction(
    private val vm: AccountListVm,
    private val bean: AccountBean
) : Function0<Unit> {
    override fun invoke() {
        vm.selectedAccount = bean
        vm.tipVisible.value = true
    }
}
