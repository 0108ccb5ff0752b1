/*
 * Loads activity detail for the view model's type, publishing Loading, then Success with the bean
 * or Failure with the error.
 */
package app.activity.normal

import app.util2.PagingResult
import com.dravitro.api.TalroVoTaskApi
import com.dravitro.api.TalroVoTaskApi.NormalActivityDetailBean

suspend fun TaskViewModel.normalActivityLoad() {
    uiState.value = PagingResult.Loading
    val activityDetailBean = runCatching {
        TalroVoTaskApi.getActivityDetail(type).getOrThrow()
    }.getOrElse {
        uiState.value = PagingResult.Failure(it)
        return
    }
    uiState.value = PagingResult.Success<NormalActivityDetailBean>(activityDetailBean)
}
