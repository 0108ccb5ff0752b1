/*
 * Suspend effect that ignores its scope argument and asks the view model to load the list.
 */
package app.sport.gamelist

import app.home2.SportHomeVm
import kotlinx.coroutines.CoroutineScope

class CommonSportViewLoadEffect(private val viewModel: SportHomeVm) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadList()
    }

}
