/*
 * Starts version loading on the device-info view model's own scope. It returns as soon as the
 * coroutine is launched and does not wait for loading to finish.
 */
package app.about3

import androidx.lifecycle.viewModelScope
import app.device.info.DeviceInfoVm
import app.device.info.loadVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeviceInfoLoader(
    private val viewModel: DeviceInfoVm,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch {
            viewModel.loadVersion()
        }
    }
}
