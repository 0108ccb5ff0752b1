/*
 * Lists three protocols, each carrying a string code from "0" to "2" that is exposed as value
 * through SEnumValue.
 */
package com.dravitro.bean

import com.base.utils.SEnumValue
import annotation.ValueEnum

@ValueEnum
enum class VirtualProtocol(override val value:String):SEnumValue {
    TRC20("0"),
    ERC20("1"),
    OMNI("2");
}
