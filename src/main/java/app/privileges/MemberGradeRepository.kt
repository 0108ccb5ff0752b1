/*
 * Implements AwardRemoteSource by forwarding each call to VipApiService. Four methods return the
 * service result unchanged. fetchAwardRules and searchAward turn raw config into domain models.
 * Both report a service failure as Result.failure carrying the same exception.
 */
package app.privileges

import app.api.request.VipApiService
import app.vip.model.GameVenue
import app.vip.model.MemberInfo
import app.vip.model.PrivilegeType
import com.mgty.eqzd.R
import com.dravitro.business.activity.vip.privileges.domain.model.BonusInfo
import com.dravitro.business.activity.vip.privileges.domain.model.MemberGradeConfigData
import com.dravitro.business.activity.vip.privileges.domain.model.Privilege
import com.dravitro.business.activity.vip.privileges.domain.model.VipCard
import db.VipMapper
import remote.AwardRemoteSource

/**
 * 会员等级配置数据仓库
 * 提供等级配置列表、会员信息、特权列表及活动规则配置
 */
class MemberGradeRepository(private val mapper: VipMapper) : AwardRemoteSource {

    /**
     * Delegates straight to joinActivity with the arguments in the same order, so the service's
     * Result reaches the caller untouched.
     */
    override suspend fun loadAwardPage(id: Long, amount: Double, userId: Long, type: Int): Result<Any?> =
        VipApiService.joinActivity(id, amount, userId, type)

    override suspend fun claimAward(id: Long, amount: Double, userId: Long, bonus: Double, count: Int): Result<Any?> =
        VipApiService.confirmVipInfo(id, amount, userId, bonus, count)

    override suspend fun fetchAwardSummary(): Result<Any?> =
        VipApiService.getBalance()

    override suspend fun checkInAward(userId: Long, taskId: Long, type: Int): Result<Any?> =
        VipApiService.generateVerification(userId, taskId, type)

    /** 拉取等级配置（VIP 卡片列表 + 会员信息 + 特权列表），成功返回 [MemberGradeConfigData] */
    override suspend fun fetchAwardRules(): Result<MemberGradeConfigData> {
        val apiResult = VipApiService.getMemberGradeConfigs()
        // The fallback Throwable only satisfies the non-null type, because a failed Result already
        // holds its exception.
        if (apiResult.isFailure) return Result.failure(apiResult.exceptionOrNull() ?: Throwable())
        val data = apiResult.getOrNull()
        // A null or empty config list gives an empty card list. Every card gets
        // withdrawalCountsRemainLogic set to true whatever the server sent.
        val vipCards = data?.memberGradeConfigList
            ?.takeIf { it.isNotEmpty() }
            ?.map { item ->
                VipCard(
                    level                        = item.level,
                    id                           = item.id,
                    name                         = item.name,
                    dayWithdrawalCounts          = item.dayWithdrawalCounts,
                    dayWithdrawalMoney           = item.dayWithdrawalMoney,
                    upgradeFlows                 = item.upgradeFlows,
                    relegateFlows                = item.relegateFlows,
                    withdrawalCountsRemainLogic  = true
                )
            } ?: emptyList()
        // memberInfo stays null when the server omits memberInfoChangeList; the cards and
        // privileges are still built.
        val info = data?.memberInfoChangeList?.let { raw ->
            val curFlow  = raw.upTotalRecord.toDoubleOrNull()       ?: 0.0
            // The record and recharge figures arrive as strings. Any value that does not parse
            // becomes 0.0 rather than failing the whole load.
            val tarFlow  = raw.upNeedTotalRecord.toDoubleOrNull()   ?: 0.0
            val curDep   = raw.upTotalRecharge.toDoubleOrNull()     ?: 0.0
            val tarDep   = raw.upNeedTotalRecharge.toDoubleOrNull() ?: 0.0
            // Progress uses only the flow figures, not the deposits. For example, 250 of 1000
            // gives 25.0, and 1500 of 1000 is clamped to 100.0. A zero target yields 0.0 instead
            // of dividing by zero.
            val progress = if (tarFlow != 0.0) (curFlow / tarFlow * 100).coerceIn(0.0, 100.0) else 0.0
            MemberInfo(
                currentVipGrade = raw.vipGrade, levelPercent = raw.levelPercent,
                upTotalRecord = curFlow, upNeedTotalRecord = tarFlow,
                upTotalRecharge = curDep, upNeedTotalRecharge = tarDep,
                progressPercent = progress
            )
        }
        // Builds one list of five privileges per config entry, in the configs' order. A null entry
        // becomes an empty list, so indices still line up with the config list.
        val vipPrivileges = data?.memberGradeConfigList?.map { cfg ->
            if (cfg == null) emptyList() else listOf(
                Privilege(PrivilegeType.WITHDRAWAL_COUNT, R.mipmap.icon_cvp_tk, cfg.dayWithdrawalCounts.toDouble(), "每日提款次数"),
                Privilege(PrivilegeType.WITHDRAWAL_AMOUNT, R.mipmap.icon_cvp_ed, cfg.dayWithdrawalMoney, "每日提款总额度"),
                Privilege(PrivilegeType.UPGRADE_BONUS, R.mipmap.icon_cvp_lj, cfg.upgradeBonus, "升级礼金"),
                Privilege(PrivilegeType.BIRTH_CASH, R.mipmap.icon_cvp_sr, cfg.birthCash, "生日礼金"),
                Privilege(PrivilegeType.WEEK_GIFT, R.mipmap.icon_cvp_hb, cfg.weekGift, "每周红包")
            )
        } ?: emptyList()
        // Once the service call succeeds this always returns success, even with null data: empty
        // lists and null memberInfo.
        return Result.success(MemberGradeConfigData(
            vipCards   = vipCards, memberInfo = info, vipPrivileges = vipPrivileges
        ))
    }

    /** 获取活动规则配置，取第一条规则转换为 [BonusInfo]，无规则时为 null */
    override suspend fun searchAward(key: String): Result<BonusInfo?> {
        val apiResult = VipApiService.getPromotionConfig(key)
        if (apiResult.isFailure) return Result.failure(apiResult.exceptionOrNull() ?: Throwable())
        // Only the first rule is converted. Missing or empty rules give a successful null. Each
        // venue keeps its id, Chinese name and English name.
        val info = apiResult.getOrNull()
            ?.rules
            ?.getOrNull(0)
            ?.let { r ->
                BonusInfo(
                    minTransferAmount  = r.minTransferAmount, dividendRate       = r.dividendRate,
                    advanceId          = r.advanceId, bonusLimitAmount   = r.bonusLimitAmount,
                    flowRequirements   = r.flowRequirements, cycleName         = r.cycleName,
                    gameVenues         = r.gameVenueVos.map { GameVenue(it.venueId, it.venueZhName, it.enName) }
                )
            }
        return Result.success(info)
    }
}
