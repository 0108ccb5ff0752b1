/*
 * Comment with id 10012, empty room id and fixed JSON payload.
 */
package com.dravitro.business.sport.chat.vm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LeaveCommend : Comment(
    10012,
    "",
) {
    override fun getPayload() =
        "{\"msgId\":10012}"
}
