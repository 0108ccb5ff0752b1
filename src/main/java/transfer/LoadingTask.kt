package transfer

import com.dravitro.bean.WalletBalanceBean

/** The balance refresh's callback for a transfer-style page: a fetched balance replaces the page's. */
class LoadingTask(private val vm: TransferHeaderViewModel) : (Boolean, String, WalletBalanceBean) -> Unit {
    override fun invoke(success: Boolean, message: String, balance: WalletBalanceBean) {
        if (success) vm.walletBalance.value = balance
    }
}
