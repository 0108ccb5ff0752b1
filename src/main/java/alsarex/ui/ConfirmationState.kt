/*
 * Models the outcomes of an exchange as a closed set: two success cases, an error with its
 * message, and a pending confirmation that carries the dialog text, the gift, the venues and a
 * visibility flag.
 */
package alsarex.ui

import com.dravitro.business.activity.alsarex.GiftItem
import com.dravitro.business.activity.alsarex.VenueList

/**
 * 兑换结果状态
 */
sealed class ConfirmationState {
    /**
     * 兑换成功提示
     */
    data object StadiumWalletSuccess : ConfirmationState()
    /**
     * Success for a central-wallet payout, the counterpart of StadiumWalletSuccess.
     */
    data object CentralWalletSuccess : ConfirmationState()

    /**
     * 兑换失败提示
     */
    data class Error(val errorMessage: String) : ConfirmationState()

    /**
     * 二次确认
     */
    data class AdditionalConfirmation(
        val title: String = "",
        val content: String = "",
        val giftItem: GiftItem? = null,
        val venueLists: List<VenueList>? = null,
        val showDialog: Boolean = false
    ) : ConfirmationState()
}
