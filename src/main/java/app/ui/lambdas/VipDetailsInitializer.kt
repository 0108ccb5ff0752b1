/*
 * Suspending initializer that starts the VIP data load in the view model's scope when either the
 * high/low rebate data or the flow records are still null.
 */
package app.ui.lambdas

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VipDetailsInitializer(val viewModel: VipDetailsViewModel) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 高反水或流水数据为空时加载
        val intent = VipEvent.LoadData
        if ((viewModel.effects().state.value.gameFanshuiHighLows == null) || (viewModel.effects().state.value.flowRecords == null))
            viewModel.viewModelScope.launch(block = VipDetailsLoadDataJob(viewModel))

    }
}
