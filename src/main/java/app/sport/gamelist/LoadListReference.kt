/*
 * Zero-argument callback that asks the league list view model to reload its list.
 */
package app.sport.gamelist

import app.league.LeagueListViewModel

internal class LoadListReference(private val viewModel: LeagueListViewModel) : () -> Unit {
    override operator fun invoke() {
        this.viewModel.loadList()
    }
}
