package app.sport.api

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dravitro.bean.VenueLaunch
import com.dravitro.business.sport.bean.HandicapType

object SportSettings {
    var venueLaunch by mutableStateOf<VenueLaunch?>(null)

    /**
     * Compose state; readers recompose on change. Defaults to Hk.
     */
    var handicapType by mutableStateOf(HandicapType.Hk)

    val languageCode: String = "zh-cn"
    val language get() = languageCode

    @JvmName("venueLaunchOrNull")
    fun getVenueLaunch() = venueLaunch
    fun venueLaunch() = venueLaunch

    /** The venue the sport screens talk to ("CRTY"). */
    val enName: String get() = app.sport.fetch.DateUtils.zoneId
    val availableHandicapTypes: List<HandicapType> get() = availableHandicapTypes()

    /**
     * availableHandicapTypes：
     *   venueLaunch != null && 开启全部盘口 → [Hk, EURO, INDO, MALAY]
     *   否则 → [Hk, EURO]
     */
    fun availableHandicapTypes(): List<HandicapType> {
        // A null venueLaunch counts as false, so only Hk and EURO are offered.
        val all = venueLaunch?.crNegativeWater == true
        return if (all) listOf(HandicapType.Hk, HandicapType.EURO, HandicapType.INDO, HandicapType.MALAY)
        else listOf(HandicapType.Hk, HandicapType.EURO)
    }
}

/** The sport settings under the type name some callers give them. */
typealias SportSettingsState = SportSettings
