/*
 * Pairs an integer message id with a payload of generic type T.
 */
package com.dravitro.business.sport.chat.vm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CC<T>(val msgId: Int, val msgData: T)
