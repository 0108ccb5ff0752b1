/*
 * A closed set of loading states, so a when over it needs no else branch.
 */
package app.sport.fetch

sealed class LoadState {
    data object Init : LoadState()
    data object Loading : LoadState()
    data object Error : LoadState()
    data object Over : LoadState()
    data object Finish : LoadState()
}
