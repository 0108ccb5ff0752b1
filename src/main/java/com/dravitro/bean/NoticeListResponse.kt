package com.dravitro.bean

import com.squareup.moshi.JsonClass

/**
 * 公告分页结果（列表字段是 `list`）
 */
@JsonClass(generateAdapter = true)
data class NoticeListResponse(
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    val totalPage: Int = 1,
    val totalRecord: Int = 0,
    val list: List<NoticeBean>?
)
