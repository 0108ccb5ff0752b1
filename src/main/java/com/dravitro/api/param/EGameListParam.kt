/*
 * Paged game-list query: four required fields plus two strings defaulting to empty.
 */
package com.dravitro.api.param

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EGameListParam(
    val enName: String,
    val displayType: String,
    val pageNum: Int,
    val pageSize: Int,
    val myCollection: String = "",
    val searchName: String = ""
)
