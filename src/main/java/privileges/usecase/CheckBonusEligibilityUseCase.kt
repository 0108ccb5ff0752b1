/*
 * Passes merchant, pagerId and bonusId straight to AwardRemoteSource.checkInAward and returns
 * whatever it returns.
 */
package privileges.usecase

import remote.AwardRemoteSource

class CheckBonusEligibilityUseCase(
    private val repository: AwardRemoteSource
) {
    suspend operator fun invoke(
        merchant: Long,
        pagerId: Long,
        bonusId: Int
    ) = repository.checkInAward(merchant, pagerId, bonusId)
}
