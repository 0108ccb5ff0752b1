/*
 * Holds one room id string, rid, serialized by a generated adapter.
 */
package com.dravitro.business.sport.chat.vm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JoinRoom(val rid: String)
