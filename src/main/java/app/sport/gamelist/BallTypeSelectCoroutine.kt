/*
 * Launched-effect body that pushes the home screen's selected ball type into the league list model
 * and then reloads its leagues.
 */
package app.sport.gamelist

import app.home2.SportHomeVm
import app.league.LeagueListViewModel
import kotlinx.coroutines.CoroutineScope

internal class BallTypeSelectCoroutine(private val sportHomeVm: SportHomeVm, private val viewModel: LeagueListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = this.sportHomeVm.selectedBallType()
        // A null selection leaves the previous type and list untouched.
        if (value != null) {
            this.viewModel.selectedBallType.value = value
            this.viewModel.loadList()
        }
    }
}
