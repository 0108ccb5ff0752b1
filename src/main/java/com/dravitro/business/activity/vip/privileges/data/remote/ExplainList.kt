/*
 * Data record of five Long and eight String properties, all non-null, marked for a generated JSON
 * adapter; it has no @Json renames, so its keys match the property names.
 */
package com.dravitro.business.activity.vip.privileges.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExplainList(
    val id: Long,
    val siteId: Long,
    val gradeId: Long,
    val clientType: Long,
    val relegateReplenish: String,
    val upgradeReplenish: String,
    val monthReplenish: String,
    val weekReplenish: String,
    val isDelete: Long,
    val createdAt: String,
    val createBy: String,
    val updatedAt: String,
    val updateBy: String
)
