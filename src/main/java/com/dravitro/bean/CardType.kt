/*
 * Card kinds, each tagged with a fixed integer that getValue returns.
 */
package com.dravitro.bean

import annotation.ValueEnum
import com.base.utils.IEnumValue

@ValueEnum
enum class CardType(private val value: Int) : IEnumValue {
    DebitCard(1),
    CreditCard(2);

    override fun getValue(): Int {
        return value
    }
}
