package ixlevio

import androidx.compose.foundation.lazy.layout.g0_2
import androidx.lifecycle.ViewModel
import state.SnapshotPolicy

internal class IxleVioVm : ViewModel() {
  /**
   * Starts false; it is true only while LoadBalanceContinuation fetches the venue balance.
   */
  val loading = g0_2.w(false, SnapshotPolicy)
}
