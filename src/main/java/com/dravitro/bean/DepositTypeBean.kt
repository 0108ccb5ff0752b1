package com.dravitro.bean

import com.base.utils.SEnumValue

/** The kinds of deposit (the order's type and the channel's code). */
enum class DepositType(override val value: String) : SEnumValue {
    Bank("1"),
    Virtual("2"),
    HuiWangPay("3"),
}

/** An app the channel recommends downloading (a wallet app for the payment). */
data class DepositDownloadBean(
    val icon: String = "",
    val desc: String = "",
    val downloadText: String = "",
    val url: String = "",
)

/**
 * A deposit channel (deposit/payTypeList): its code goes with the order as payType; the amount
 * range, preset amounts, promotion (bonus, extraText) and sub-types come with it.
 */
data class DepositTypeBean(
    val id: Int = 0,
    val code: String = "",
    val name: String = "",
    val title: String = name,
    val icon: String = "",
    /** 1 bank transfer, 2 and 5 online, 3 copy the account; others the default amount form. */
    val channelType: Int = 0,
    val depositType: String = DepositType.Bank.value,
    /** 0: the amount is typed or picked; otherwise picked from [amounts] only. */
    val amountMode: Int = 0,
    val minAmount: String = "",
    val maxAmount: String = "",
    val amounts: List<String> = emptyList(),
    /** Promotion: the highest bonus of the channel and the extra percent it gives. */
    val bonus: String? = null,
    val extraText: String = "",
    val recommendLevel: Int = 0,
    /** 1: deposit without the bind-phone check. */
    val bindCheckMode: Int = 0,
    val protocols: List<VirtualProtocol>? = null,
    val subTypes: List<DepositTypeBean>? = null,
    val downloads: List<DepositDownloadBean>? = null,
) {
    fun isVirtual() = depositType == DepositType.Virtual.value

    fun hasSubTypes() = !subTypes.isNullOrEmpty()

    fun hasAmountRange() = minAmount.isNotEmpty() && maxAmount.isNotEmpty()
}
