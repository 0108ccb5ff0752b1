package com.dravitro.bean

import annotations.EnumValue

import com.base.utils.IEnumValue

@EnumValue
enum class WithDrawType(private val value: Int): IEnumValue {
    /**
     * Each constant carries a fixed Int through IEnumValue. value returns these numbers, not
     * ordinals.
     */
    Reserve(0), //预留
    Immediate(1), //即时
    ;

    override fun getValue() = value
}
