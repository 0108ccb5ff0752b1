/*
 * Paged result that holds a nullable list of LetterBean items with page counters; absent fields
 * take defaults, and toString prints every field.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LetterListResponse(
    val isLastPage: Boolean = false,
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    val pages: Int = 1,
    val total: Int = 0,
    val list: MutableList<LetterBean>?
) {
    override fun toString(): String {
        return "LetterListResponse(isLastPage=$isLastPage, pageNum=$pageNum, pageSize=$pageSize, pages=$pages, total=$total, list=$list)"
    }

}
