package com.dravitro.bean

/**
 * A feedback category (user/feedback/querySiteDepositRewardConfigList): [type] 3 or below lets the
 * form link an order. The list page reads [title] and [iconUrl].
 */
data class MyFeedbackTypeBean(
    val id: Int = 0,
    val name: String = "",
    val icon: String = "",
    val type: Int = 0,
) {
    val title: String get() = name
    val iconUrl: String get() = icon
}
