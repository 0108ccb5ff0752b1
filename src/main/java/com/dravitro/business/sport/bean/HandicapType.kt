/*
 * Lists four handicap types, each carrying a one-letter string value required by SEnumValue.
 */
package com.dravitro.business.sport.bean

import com.base.utils.SEnumValue
import androidx.annotation.Keep

@Keep
enum class HandicapType(override val value: String) : SEnumValue {
    Hk("H"),
    EURO("E"),
    MALAY("M"),
    INDO("I");

    companion object
}
