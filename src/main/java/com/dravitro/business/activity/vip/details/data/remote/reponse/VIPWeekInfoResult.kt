package com.dravitro.business.activity.vip.details.data.remote.reponse

/** vipWeek/VipWeekInfo: the weekly VIP records ("list", as VIPWeekInfoResultJsonAdapter reads it). */
data class VIPWeekInfoResult(val list: List<VIPWeekInfoElement> = emptyList())

/** One weekly VIP record; its fields come in with the VIP details tab that shows them. */
class VIPWeekInfoElement
