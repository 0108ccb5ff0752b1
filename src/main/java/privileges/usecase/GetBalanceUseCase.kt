/*
 * Calling it returns the result of AwardRemoteSource.fetchAwardSummary directly and takes no
 * arguments.
 */
package privileges.usecase

import remote.AwardRemoteSource

class GetBalanceUseCase(
    private val repository: AwardRemoteSource
) {
    suspend operator fun invoke() = repository.fetchAwardSummary()
}
