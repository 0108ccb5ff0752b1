package com.dravitro.business.sport.chat.vm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dravitro.business.sport.api.cr.SettleParlayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A bet slip shared into a match room, as its card (chat/ui/OrderMessageComposables) draws it: the
 * bet's title (单关 / 串关), stake, settle state ("0" open, "W" won, "L" lost), cash-out state and legs.
 */
@JsonClass(generateAdapter = false)
class ShareOrder(
    val orderNo: String = "",
    val title: String = "",
    val amount: String = "",
    val settleStatus: String = "0",
    val settleAmount: String = "",
    val settleTime: String = "",
    val cashoutStatus: Int = 0,
    val items: List<SettleParlayItem> = emptyList(),
) {
    /** The label before the stake. */
    val stakeLabel: String get() = "投注金额:"

    /** Whether the card shows up to 10 legs instead of 3. */
    @Json(ignore = true)
    val expanded: MutableState<Boolean> = mutableStateOf(false)
}
