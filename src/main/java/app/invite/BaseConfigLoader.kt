/*
 * Fetches the invite base config and publishes Loading, then Success or Failure, to the view
 * model's loadState.
 */
package app.invite

import com.dravitro.api.ConfigApi
import app.util2.PagingResult
import com.dravitro.bean.InviteBaseConfig

class BaseConfigLoader(private val viewModel: InviteViewModel) {

    suspend fun load() {

        viewModel.loadState.value = PagingResult.Loading
        ConfigApi.getInviteBaseConfig(0)
            .onSuccess {
                // Only InviteBaseConfig elements are kept; items of any other type are dropped.
                viewModel.loadState.value = PagingResult.Success(it.filterIsInstance<InviteBaseConfig>())
            }.onFailure {
                viewModel.loadState.value = PagingResult.Failure(it)
            }
    }
}
