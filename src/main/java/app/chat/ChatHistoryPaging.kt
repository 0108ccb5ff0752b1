package app.chat

import androidx.lifecycle.viewModelScope
import app.sport.fetch.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The history's category by the list's tab (0 all chat, 1 shared slips, 2 big bets). */
fun ChatVm.loadPhase(): Int = mode

/** The older-history load's state, which the list's top shows (loading, no more, failed). */
fun ChatVm.setLoadState(state: LoadState) {
    connectionState = state
}

/** Loads the page of older messages, unless one is loading or none is left; [scope] scrolls the list. */
fun ChatVm.loadMore(scope: CoroutineScope) {
    if (connectionState == LoadState.Loading || connectionState == LoadState.Over) return
    connectionState = LoadState.Loading
    loadJob = viewModelScope.launch { loadMoreOldData(scope) }
}
