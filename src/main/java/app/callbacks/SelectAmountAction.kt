package app.callbacks

import app.deposit.DepositVm

// Click action of an amount option: stores it as the deposit amount
class SelectAmountAction(private val vm: DepositVm, private val account: String) : () -> Unit {
    /**
     * Stores the option string unchanged, so the chip's equality check marks it selected.
     */
    override fun invoke() {
        vm.setAccount(account)
    }
}
