/*
 * Holds a grade configuration with optional bonus data. withBonusInfo returns a copy that replaces
 * only the bonus, and null is accepted.
 */
package app.vip.model

import com.dravitro.business.activity.vip.privileges.domain.model.BonusInfo
import com.dravitro.business.activity.vip.privileges.domain.model.MemberGradeConfigData

/**
 * 特权信息 (包含 VIP 等级配置和彩金信息)
 */
data class Privileges(
    val memberGradeConfigData: MemberGradeConfigData,
    val bonusInfo: BonusInfo?
) {
    fun withBonusInfo(info: BonusInfo?): Privileges {
        return copy(bonusInfo = info)
    }
}
