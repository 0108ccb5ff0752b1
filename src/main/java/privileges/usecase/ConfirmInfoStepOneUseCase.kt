/*
 * Forwards its five arguments in unchanged order to AwardRemoteSource.claimAward and returns that
 * call's result, adding no checks or state.
 */
package privileges.usecase

import remote.AwardRemoteSource

class ConfirmInfoStepOneUseCase(
    private val repository: AwardRemoteSource
) {
    suspend operator fun invoke(
        merchant: Long,
        amount: Double,
        pagerId: Long,
        bonusAmount: Double,
        mode: Int
    ) = repository.claimAward(
        merchant,
        amount,
        pagerId,
        bonusAmount,
        mode
    )
}
