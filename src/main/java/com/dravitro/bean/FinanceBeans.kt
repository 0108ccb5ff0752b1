package com.dravitro.bean

/**
 * A withdrawal order being processed (withdraworder/). [type] "1" pays to a bank card, "2" and
 * "23" in USDT (with [usdtAmount] and [fee]); other types to an e-wallet account.
 */
data class WithdrawOrderBean(
    val orderNo: String = "",
    val type: String = "",
    val amount: String = "",
    val usdtAmount: String = "",
    val fee: String = "",
    val withdrawMethod: String = "",
    val accountName: String = "",
    val accountNo: String = "",
    val status: Int = 0,
    val createTime: String = "",
)

/** A bank a withdrawal card can belong to. */
data class BankBean(val code: String = "", val name: String = "", val logo: String = "")

/** USDT withdrawal limits: the overall range and daily limit, and one fee range per protocol. */
data class WithdrawUsdtLimitBean(
    val minAmount: String = "",
    val maxAmount: String = "",
    val dailyLimit: String = "",
    val feeList: List<UsdtFeeBean>? = null,
)

data class UsdtFeeBean(
    val usdtProtocol: VirtualProtocol? = null,
    val feeText: String = "0",
    val minAmount: String = "",
    val maxAmount: String = "",
)

/** One line of the trade record; [firstDisplay] marks the first line of a date. */
data class TransactionBean(
    @JvmField val billNo: String = "",
    @JvmField val type: Int = 0,
    val title: String = "",
    val status: Int = 0,
    val statusText: String = "",
    val amount: String = "",
    val actualAmount: String = "",
    val iconUrl: String = "",
    val fromName: String = "",
    val toName: String = "",
    val orderDate: String = "",
    val date: String = "",
    val time: String = "",
    // The detail page's names: the order, the type's and the method's names, the two sides of a
    // transfer or exchange, a withdrawal's channel (1 bank, 2 and 23 crypto) and payee, the remark.
    val orderNo: String = "",
    val typeName: String = "",
    val methodName: String = "",
    val fromAccount: String = "",
    val toAccount: String = "",
    val channel: Int = 0,
    val payeeAccount: String = "",
    val bankName: String = "",
    val payeeNumber: String = "",
    val currency: String = "",
    val cryptoAmount: String = "",
    val remark: String = "",
) {
    var firstDisplay: Boolean = false
    val showDate: Boolean get() = firstDisplay
}
