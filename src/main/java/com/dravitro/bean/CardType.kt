package com.dravitro.bean

import annotation.ConnectionListener
import com.base.utils.IEnumValue

@ConnectionListener
enum class CardType(private val value: Int) : IEnumValue {
    DebitCard(1),
    CreditCard(2);

    override fun getValue(): Int {
        return value
    }
}
