package com.dravitro.bean

import java.io.Serializable

/** A deposit order as the deposit API returns it and the order page shows it. */
data class DepositOrderBean(
    val orderNo: String = "",
    val orderId: String = "",
    val billNo: String = "",
    val status: Int = 0,
    val type: String = "",
    val channelId: String = "",
    val payType: String = "",
    val logo: String = "",
    var amount: String = "",
    val amountText: String = "",
    val remainSeconds: Long = 0,
    val account: String = "",
    val bank: String = "",
    val cardNo: String = "",
    val address: String = "",
    val rate: String = "",
    val protocolName: String = "",
    val payUrl: String = "",
    val url: String = "",
) : Serializable {
    /** The pay type the order was made with (set by the deposit page). */
    var typeName: String = ""
    var typeCode: String = ""
}
