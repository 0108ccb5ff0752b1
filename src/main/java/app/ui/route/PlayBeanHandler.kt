/*
 * Starts a lottery draw on each call by launching a DrawCoroutine in the LotteryViewModel's scope
 * with the mode, group, bean and result callback, then returns without waiting.
 */
package app.ui.route

import androidx.lifecycle.viewModelScope
import com.dravitro.api.PlayBean
import kotlinx.coroutines.launch
import app.lottery.DrawCoroutine
import app.lottery.LotteryViewModel

class PlayBeanHandler(private val viewModel: LotteryViewModel) :
    (Int, Int, PlayBean, (Boolean) -> Unit) -> Unit {
    override fun invoke(
        mode: Int,
        group: Int,
        bean: PlayBean,
        onResult: (Boolean) -> Unit
    ) {
        // The job ends with the view model's scope when that view model is cleared.
        viewModel.viewModelScope.launch(block = DrawCoroutine(viewModel, mode, group, bean, onResult))
    }
}
