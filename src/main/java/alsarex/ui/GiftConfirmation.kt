/*
 * Turns a gift into a visible confirmation-dialog state.
 */
package alsarex.ui

import com.dravitro.business.activity.alsarex.GiftItem

/**
 * An empty title or content falls back to default text. The default content names "中心钱包" when
 * walletType is 1 and "场馆钱包" otherwise. venueLists falls back to an empty list when there is no
 * first tab or venue list.
 */
fun GiftItem.toConfirmation(): ConfirmationState.AdditionalConfirmation {
    val venueList = tabList.firstOrNull()?.venueLists ?: ArrayList()
    return ConfirmationState.AdditionalConfirmation(
        title = title.ifEmpty { "温馨提示" },
        content = content.ifEmpty { "兑换礼金:${amount}元，礼金将发放至${if (walletType == 1L) "中心钱包" else "场馆钱包"}" },
        giftItem = this,
        venueLists = venueList,
        showDialog = true
    )
}
