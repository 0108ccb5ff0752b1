package app.about3

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import setting.CalculateCacheSizeCoroutine
import setting.SettingsVm

/**
 * 协程
 */
fun SettingsClickCoroutine(
    viewModel: SettingsVm,
    context: Context
): suspend CoroutineScope.() -> Unit = {
    viewModel.viewModelScope.launch { CalculateCacheSizeCoroutine(viewModel, context).invokeSuspend(this) }
}
