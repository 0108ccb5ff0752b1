package ixlevio

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BalanceVm : ViewModel() {
  /**
   * Starts false; it is true only while LoadBalanceContinuation fetches the venue balance.
   */
  val loading = mutableStateOf(false)

  /** Fetches the venue's balance again (the sportsbook header's refresh). */
  /** The sportsbook venue's balance again. */
  fun refresh() = refreshBalance(app.sport.fetch.DateUtils.zoneId)

  fun refreshBalance(accountNo: String) {
    viewModelScope.launch { LoadBalanceContinuation(this@BalanceVm, accountNo) }
  }
}
