/*
 * Turns AutoOddType and HandicapType values into fixed Chinese labels; each JvmName wrapper avoids
 * a JVM signature clash with its extension twin, which takes the same parameter type.
 */
package app.sport.util

import com.dravitro.business.sport.bean.AutoOddType
import com.dravitro.business.sport.bean.HandicapType

@JvmName("autoOddTypeTextOf")
fun getAutoOddTypeText(type: AutoOddType): String = type.getAutoOddTypeText()

fun AutoOddType.getAutoOddTypeText(): String {
    return when (this) {
        AutoOddType.All -> "接受任何赔率"
        AutoOddType.Better -> "只接受更高赔率"
        AutoOddType.Reject -> "不接受任何赔率更改"
    }
}

@JvmName("handicapTypeNameOf")
fun getHandicapTypeName(type: HandicapType): String = type.getHandicapTypeName()

/**
 * Any type besides Hk, MALAY and INDO gets the last label.
 */
fun HandicapType.getHandicapTypeName(): String {
    return when (this) {
        HandicapType.Hk -> "香港盘"
        HandicapType.MALAY -> "马来盘"
        HandicapType.INDO -> "印尼盘"
        else -> "欧洲盘"
    }
}
