/*
 * Loads one transaction's detail for its page and shows it. Building the view model, through
 * Factory, runs reload at once. reload puts Loading into detailState and then fills it with
 * Success or Failure from FinanceApi.getTradeDetail on viewModelScope, so the request is cancelled
 * when the view model is cleared.
 */
package transaction.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.ui.AppScaffold
import app.util2.PagingResult
import com.dravitro.api.FinanceApi
import com.dravitro.bean.TransactionBean
import kotlinx.coroutines.launch

/** One transaction ([billNo] of [type]) read for the detail page; [reload] reads it again. */
class BillDetailViewModel(private val billNo: String, private val type: Int) : ViewModel() {
    val detailState = mutableStateOf<PagingResult<TransactionBean>>(PagingResult.Loading)

    init { reload() }

    fun reload() {
        detailState.value = PagingResult.Loading
        viewModelScope.launch {
            detailState.value = FinanceApi.getTradeDetail(billNo, type).fold({ PagingResult.Success(it) }, { PagingResult.Failure(it) })
        }
    }

    /**
     * Needed because the view model takes billNo and type, which the default no-argument factory
     * cannot supply.
     */
    class Factory(private val billNo: String, private val type: Int) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BillDetailViewModel(billNo, type) as T
    }
}

/** The transaction detail page: its title bar over [DetailContent]. */
@Composable
fun BillDetailScreen(navController: NavController, vm: BillDetailViewModel) {
    // Throws ClassCastException if the caller passes a NavController of another kind.
    val nav = navController as NavHostController
    AppScaffold(topBar = { nav.DetailTitleBar() }) { DetailContent(vm, nav, it) }
}
