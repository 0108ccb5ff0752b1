package com.dravitro.api

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A lucky-draw activity (act/api/v1/lottery/info): its banner, rules (HTML) and its plays. */
data class LotteryInfo(
    val image: String = "",
    val rule: String = "",
    val playList: List<PlayBean>? = null,
) {
    /** The plays under the name the loader uses. */
    val plays: List<PlayBean>? get() = playList
}

/**
 * One way to draw (a bet or a deposit draw): what it asks ([requirementType] 0 valid bets, 1
 * deposits, [requiredAmount] a day per draw), its wheel ([drawType] 2) or picture, and, once
 * lottery/drawInfo has answered, [drawInfo]: the member's draws left and the prizes.
 */
class PlayBean(
    val id: Int = 0,
    val type: Int = 0,
    val drawType: Int = 1,
    val image: String = "",
    val footerImage: String = "",
    val participants: String = "",
    val requirementType: Int = 0,
    val requiredAmount: Double = 0.0,
    val startTime: String = "",
    val endTime: String = "",
) {
    val playId: Int get() = id

    /** 2: the wheel, whose spin the draw result waits for. */
    val playType: Int get() = drawType

    @Transient
    val prizes: MutableState<List<AwardBean>> = mutableStateOf(emptyList())

    @Transient
    var drawInfo: LotteryDrawInfo = LotteryDrawInfo()
        set(value) {
            field = value
            prizes.value = value.prizes
        }

    /** The draws left, counted down as the member draws. */
    val drawTimes: LotteryDrawInfo get() = drawInfo
}

/** A prize on the wheel. */
data class AwardBean(val id: Int = 0, val name: String = "", val image: String = "")

/** The member's draws left on a play (act/api/v1/lottery/drawInfo) and its prizes. */
class LotteryDrawInfo(val drawCount: Int = 0, val prizes: List<AwardBean> = emptyList()) {
    @Transient
    val countState: MutableState<Int> = mutableStateOf(drawCount)

    fun count(): Int = countState.value
}

/** The answer to a draw (act/api/v1/lottery/draw): what was drawn, or why nothing was ([status]). */
data class LotteryDrawResponse(
    val items: List<LotteryDrawResponseItem> = emptyList(),
    val status: LotteryDrawStatus = LotteryDrawStatus(),
)

data class LotteryDrawStatus(val code: Int = 0, val message: String = "")

/** One drawn prize; [status] 3 is "nothing won", told by [message]. */
data class LotteryDrawResponseItem(
    val status: Int = 0,
    val message: String = "",
    val prizeName: String = "",
    val amount: Double = 0.0,
    val remark: String = "",
)

/** A page of the member's draws (act/api/v1/lottery/records) with the count and sum of the prizes. */
data class LotteryRecordDetailResponse(
    val count: Int = 0,
    val amount: Float? = 0f,
    val list: List<LotteryRecordDetailItemBean>? = null,
)

data class LotteryRecordDetailItemBean(val title: String = "", val detail: String = "")

/** A page of prize totals (act/api/v1/lottery/recordsTotal). */
data class LotteryRecordTotalResponse(
    val total: Int = 0,
    val amount: Float = 0f,
    val list: List<LotteryRecordTotalItemBean>? = null,
)

data class LotteryRecordTotalItemBean(val name: String = "", val count: Int = 0)
