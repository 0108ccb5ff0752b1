package com.dravitro.bean

/** A feedback with its replies (user/feedback/getFeedbackInfo). */
data class FeedBackInfo(
    val id: Int = 0,
    val orderNo: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val commends: List<FeedBackCommend> = emptyList(),
)

/** One message of a feedback's conversation; [images] is a comma-separated list of URLs. */
data class FeedBackCommend(
    val avatar: String = "",
    val nickname: String = "",
    val content: String = "",
    val time: String = "",
    val images: String = "",
)

/** A bet a feedback can be about (user/feedback/queryMemberBetList). */
data class OrderBean(val orderNo: String = "", val title: String = "", val amount: String = "", val createTime: String = "") {
    /** The number the form shows. */
    val number: String get() = orderNo
}

/** A deposit reward a feedback can be about (user/feedback/querySiteDepositRewardConfigList). */
data class UserDiscountBean(val id: Int = 0, val title: String = "", val amount: String = "")
