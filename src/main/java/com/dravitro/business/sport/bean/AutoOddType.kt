/*
 * Lists the modes for automatically accepting odds changes, each carrying the string code it
 * exposes as its SEnumValue value.
 */
package com.dravitro.business.sport.bean

import com.base.utils.SEnumValue

import androidx.annotation.Keep

// 自动接单接赔模式
@Keep
enum class AutoOddType(override val value: String) : SEnumValue {
    All("S"), // 接受赔率变化
    Better("Y"), // 接受赔率有利的变化
    Reject("") // 拒绝赔率变化
}
