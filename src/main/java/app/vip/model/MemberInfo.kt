/*
 * Holds a member's VIP grade and upgrade progress. Every field defaults to zero, so a bare
 * instance means no recorded progress.
 */
package app.vip.model

data class MemberInfo(
    val currentVipGrade: Int = 0,           // 当前VIP等级
    val levelPercent: Double = 0.0,         // 当前等级完成百分比
    val upTotalRecord: Double = 0.0,        // 当前打流水总值
    val upNeedTotalRecord: Double = 0.0,    // 升级到下级的所需流水总值
    val upTotalRecharge: Double = 0.0,      // 当前充值总值
    val upNeedTotalRecharge: Double = 0.0,  // 升级到下级的所需充值总值
    val progressPercent: Double = 0.0       // 升级进度百分比
)
