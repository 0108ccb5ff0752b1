/*
 * Paging request: required pageNum and pageSize, optional start_at and end_at strings.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QueryDealRecordPageParam(
    val pageNum: Int,
    val pageSize: Int,
    val start_at: String = "",
    val end_at: String = "",
)
