/*
 * Turns transaction, prize-status, bonus-type and date-range values into fixed Simplified Chinese
 * display strings. Each function is one exhaustive when expression with no else branch, so adding
 * a constant to any of these enums stops compilation until it gets a label here.
 */
package app.labels

import com.dravitro.api.param.TransactionType
import app.data.BonusType
import app.data.HallOption
import app.data.DateRange

/**
 * Unlike the three extension functions below, this one takes the type as a parameter; the inferred
 * return type is String.
 */
fun transactionLabel(type: TransactionType) = when (type) {
    TransactionType.Deposit -> "存款"
    TransactionType.Withdraw -> "取款"
    TransactionType.Transfer -> "转账"
    TransactionType.Bonus -> "红利"
    TransactionType.ReturnPipe -> "返水"
    TransactionType.AddScore -> "补分"
    TransactionType.ReduceScore -> "扣分"
    TransactionType.Adjust -> "调整"
    TransactionType.Exchange -> "兑换"
}

/**
 * All here returns the same text as BonusType.All below.
 */
fun HallOption.prizeStatusLabel() = when (this) {
    HallOption.All -> "全部"
    HallOption.PendingClaim -> "待领取"
    HallOption.Claimed -> "已领取"
    HallOption.Expired -> "已失效"
    HallOption.Reapply -> "重新申领"
    HallOption.PendingApproval -> "申领审核中"
    HallOption.ApprovedSuccess -> "申领成功"
    HallOption.FailureApplication -> "申领失败"
    HallOption.Entied -> "已过期"
}

/**
 * ReturnFlow returns the same text as TransactionType.ReturnPipe above, so both read alike on
 * screen.
 */
fun BonusType.bonusTypeLabel() = when (this) {
    BonusType.All -> "全部"
    BonusType.PlatformBonus -> "平台红利"
    BonusType.PromotionBonus -> "升级红利"
    BonusType.BirthdayBonus -> "生日红利"
    BonusType.MonthBonus -> "每月红利"
    BonusType.Luckey -> "红包红利"
    BonusType.MaintenanceCompensation -> "维护补偿"
    BonusType.DepositDiscount -> "存款优惠"
    BonusType.ActivityBonus -> "活动红利"
    BonusType.ReferralBonus -> "推荐红利"
    BonusType.InverseToZero -> "负数置零"
    BonusType.EasyBounty -> "红利调整"
    BonusType.Invitation -> "推广红利"
    BonusType.RedJump -> "豪礼红利"
    BonusType.GameSeven -> "晋级豪礼"
    BonusType.Week -> "每周红利"
    BonusType.Tired -> "新手任务"
    BonusType.AgcyAtv -> "代理红利(代理中心)"
    BonusType.Agency -> "代理红利"
    BonusType.ReturnFlow -> "返水"
}

/**
 * Only the label text comes from here; nothing in this function works out the actual dates of a
 * range.
 */
fun DateRange.dateRangeLabel() = when (this) {
    DateRange.Today -> "今日"
    DateRange.Yesterday -> "昨日"
    DateRange.ThisWeek -> "近3日"
    DateRange.Last7Days -> "近7日"
    DateRange.Last15Days -> "近15日"
    DateRange.Last30Days -> "近30日"
    DateRange.Last90Days -> "90日"
    DateRange.Custom -> "自定义"
}
