/*
 * Builds a Privileges value from one bonus rule and the member grade configuration, both fetched
 * in parallel from AwardRemoteSource. invoke starts both fetches together, then combineResults
 * merges them into a single Result. When both fetches fail, the grade-config error is the one
 * reported. Each instance caches results, with bonus rules kept per bonusId and the grade config
 * kept once. Failed results are stored too, but they are fetched again on the next call.
 */
package privileges.usecase

import app.vip.model.Privileges
import com.dravitro.business.activity.vip.privileges.domain.model.BonusInfo
import com.dravitro.business.activity.vip.privileges.domain.model.MemberGradeConfigData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import remote.AwardRemoteSource

class GetPrivilegesUseCase(
    private val repository: AwardRemoteSource
) {

    // 添加缓存
    private val bonusCache = mutableMapOf<Int, Result<BonusInfo>>()
    /**
     * Shared by every bonusId, since fetchAwardRules takes no arguments.
     */
    private var memberGradeConfigCache: Result<MemberGradeConfigData>? = null

    suspend fun fetchBonusInfo(bonusId: Int): Result<BonusInfo> {
        val cached = bonusCache[bonusId]
        if (cached != null && cached.isSuccess) return cached

        // searchAward takes the id as a string, and mapCatching turns a null success into a
        // NoSuchElementException failure, so only non-null rules are cached as successes.
        return repository.searchAward(bonusId.toString()).mapCatching { it ?: throw NoSuchElementException("no bonus rule") }.also {
            bonusCache[bonusId] = it
        }
    }

    /**
     * 获取会员等级配置
     */
    suspend fun fetchMemberGradeConfig(): Result<MemberGradeConfigData> {
        val cached = memberGradeConfigCache
        if (cached != null && cached.isSuccess) return cached

        return repository.fetchAwardRules().also {
            memberGradeConfigCache = it
        }
    }



    suspend operator fun invoke(bonusId: Int): Result<Privileges> = coroutineScope {
        try {
            val (bonusInfo, memberGradeConfig) = fetchDataConcurrently(bonusId)
            combineResults(bonusInfo, memberGradeConfig)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * If either fetch throws, coroutineScope cancels the other and rethrows, and invoke turns that
     * into a failure.
     */
    private suspend fun fetchDataConcurrently(bonusId: Int): Pair<Result<BonusInfo>, Result<MemberGradeConfigData>> =
        coroutineScope {
            val bonusDeferred = async { fetchBonusInfo(bonusId) }
            val memberGradeDeferred = async { fetchMemberGradeConfig() }

            Pair(bonusDeferred.await(), memberGradeDeferred.await())
        }

    private fun combineResults(
        bonusInfo: Result<BonusInfo>,
        memberGradeConfig: Result<MemberGradeConfigData>
    ): Result<Privileges> {
        return when {
            memberGradeConfig.isSuccess && bonusInfo.isSuccess ->
                Result.success(Privileges(
                    memberGradeConfigData = memberGradeConfig.getOrNull() ?: return Result.failure(Exception("Data is null")),
                    bonusInfo = bonusInfo.getOrNull() ?: return Result.failure(Exception("Data is null"))
                ))
            else -> Result.failure(
                memberGradeConfig.exceptionOrNull()
                    ?: bonusInfo.exceptionOrNull()
                    ?: Exception("Unknown error")
            )
        }
    }

}
