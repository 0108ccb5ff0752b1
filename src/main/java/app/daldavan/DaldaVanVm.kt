package app.daldavan

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class DaldaVanVm : ViewModel() {
    /**
     * True while loadDaldaVan has a request in flight. It also controls the refresh icon's
     * spin.
     */
    val loading = mutableStateOf(false )
}
