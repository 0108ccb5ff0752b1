package com.dravitro.business.activity.vip.details.data.remote.reponse

/** vipWeek/VipWeekInfo: the weekly VIP red-packet table's columns ("list", as VIPWeekInfoResultJsonAdapter reads it). */
data class VIPWeekInfoResult(val list: List<VIPWeekInfoElement> = emptyList())

/** One column of the weekly red-packet table: its title and one value per VIP grade (grade 0 first). */
data class VIPWeekInfoElement(
    val title: String = "",
    val values: List<String> = emptyList(),
)
