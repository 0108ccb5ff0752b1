/*
 * Wraps a TaskViewModel as a callback taking a detail bean; each call launches normalActivityApply
 * in viewModelScope, so the work is cancelled when the view model is cleared.
 */
package app.ui.route

import androidx.lifecycle.viewModelScope
import app.activity.normal.normalActivityApply
import app.activity.normal.TaskViewModel
import com.dravitro.api.TalroVoTaskApi
import kotlinx.coroutines.launch

/** Invoked by taskDetailScreen when the user applies to an activity. */
class ActivityDetailApplier(
    private val vm: TaskViewModel,
) : (TalroVoTaskApi.NormalActivityDetailBean) -> Unit {
    override fun invoke(bean: TalroVoTaskApi.NormalActivityDetailBean) {
        vm.viewModelScope.launch { vm.normalActivityApply(bean) }
    }
}
