package remote

import com.dravitro.business.activity.vip.privileges.domain.model.BonusInfo
import com.dravitro.business.activity.vip.privileges.domain.model.MemberGradeConfigData

/** The VIP activity's server calls, as the privileges use cases make them (app/privileges/MemberGradeRepository). */
interface AwardRemoteSource {
    /** promotion/joinActivity. */
    suspend fun loadAwardPage(id: Long, amount: Double, userId: Long, type: Int): Result<Any?>

    /** promotion/confirmInfo. */
    suspend fun claimAward(id: Long, amount: Double, userId: Long, bonus: Double, count: Int): Result<Any?>

    /** transfer/getBalance. */
    suspend fun fetchAwardSummary(): Result<Any?>

    /** promotion/verification. */
    suspend fun checkInAward(userId: Long, taskId: Long, type: Int): Result<Any?>

    /** The VIP grades, the member's progress and each grade's privileges. */
    suspend fun fetchAwardRules(): Result<MemberGradeConfigData>

    /** The promotion bonus's first rule, null when it has none. */
    suspend fun searchAward(key: String): Result<BonusInfo?>
}
