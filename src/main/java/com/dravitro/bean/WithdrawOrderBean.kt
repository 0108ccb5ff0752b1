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
