/*
 * Forwards merchant, amount, id and pager in order to AwardRemoteSource.loadAwardPage and returns
 * its result unchanged.
 */
package privileges.usecase

import remote.AwardRemoteSource

class JoinActivityUseCase(
    private val repository: AwardRemoteSource
) {
    suspend operator fun invoke(
        merchant: Long,
        amount: Double,
        id: Long,
        pager: Int
    ) = repository.loadAwardPage(
        merchant,
        amount,
        id,
        pager
    )
}
