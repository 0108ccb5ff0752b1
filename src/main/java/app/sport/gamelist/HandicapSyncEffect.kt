/*
 * Suspend effect that compares the stored handicap type with the one in SportSettings and, only
 * when they differ, stores the new type, clears the results and reloads the list.
 */
package app.sport.gamelist

import app.home2.SportHomeVm
import app.sport.api.SportSettings
import kotlinx.coroutines.CoroutineScope

class HandicapSyncEffect(private val viewModel: SportHomeVm) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val handicapType = SportSettings.getHandicapType()
        if (handicapType != viewModel.handicapType) {
            viewModel.handicapType = SportSettings.getHandicapType()
            viewModel.resultState.clear()
            viewModel.loadList()
        }
    }

}
