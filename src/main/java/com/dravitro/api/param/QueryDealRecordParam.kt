/*
 * Query request pairing an integer queryType with a required nested page object.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QueryDealRecordParam(
    val queryType: Int,
    val page: QueryDealRecordPageParam,
)
