/*
 * Enumerates prize kinds, each carrying a fixed integer code that getValue returns and toString
 * renders as decimal text.
 */
package com.dravitro.api.param

import annotation.ValueEnum
import com.base.utils.IEnumValue

/**
 * 奖品类型
 */
@ValueEnum
enum class RedeemPrizeType constructor(private val value: Int) : IEnumValue {
    /// 虚拟物品
    Virtual(1),

    /// 实物礼品
    Physical(2);

    override fun getValue(): Int{
        return this.value
    }

    override fun toString(): String {
        return getValue().toString()
    }

}
