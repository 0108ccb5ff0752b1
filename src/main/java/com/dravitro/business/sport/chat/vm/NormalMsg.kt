/*
 * Holds one message string, msg, serialized by a generated adapter.
 */
package com.dravitro.business.sport.chat.vm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NormalMsg(val msg: String)
