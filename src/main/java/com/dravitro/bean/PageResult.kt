/*
 * A generic page wrapper holding counts and an optional payload; totalCnt and pageNo simply return
 * totalRecord and pageNum.
 */
package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PageResult<T>(
    val totalRecord: Int = 0,
    val totalPage: Int = 0,
    val pageSize: Int = 0,
    val pageNum: Int=0,
    val data: T?
) {
    // The JSON names PageResultJsonAdapter writes.
    val totalCnt get() = totalRecord
    val pageNo get() = pageNum
}
