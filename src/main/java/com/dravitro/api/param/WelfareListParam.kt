package com.dravitro.api.param

import com.squareup.moshi.JsonClass

/** A page of the welfare center: dates, receive status and bonus type (JSON names as sent). */
@JsonClass(generateAdapter = true)
class WelfareListParam(startTime: String, endTime: String, isReceive: Int, bonusActiveType: Int, page: Int, rows: Int) {
    val startAt = startTime
    val endAt = endTime
    val bonusStatus = isReceive
    val bonusType = bonusActiveType
    val pageNum = page
    val pageSize = rows

    companion object {
        operator fun invoke(startAt: String, endAt: String, bonusStatus: Int, bonusType: Int, pageNum: Int, pageSize: Int) =
            WelfareListParam(startAt, endAt, bonusStatus, bonusType, pageNum, pageSize)
    }
}
