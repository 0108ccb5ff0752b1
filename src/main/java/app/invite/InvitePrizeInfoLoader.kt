/*
 * Fetches invite prize info and publishes Loading, then Success or Failure, to the view model's
 * baseConfigFlow.
 */
package app.invite

import com.dravitro.api.ConfigApi
import app.util2.PagingResult

class InvitePrizeInfoLoader(private val viewModel: InviteViewModel) {

    suspend fun load() {
        viewModel.baseConfigFlow.value = PagingResult.Loading
        ConfigApi.getInvitePrizeInfo()
            .onSuccess {
                // The result is stored as returned, without the type filtering BaseConfigLoader
                // applies.
                viewModel.baseConfigFlow.value = PagingResult.Success(it)
            }.onFailure {
                viewModel.baseConfigFlow.value = PagingResult.Failure(it)
            }
    }
}
