package com.base.utils

/** An enum constant's number as the server knows it (not its ordinal). */
interface IEnumValue {
    fun getValue(): Int
}
