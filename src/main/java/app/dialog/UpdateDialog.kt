package app.dialog

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.update.AppUpdateDialogVm
import app.update.UpgradeDialog
import com.dravitro.bean.NewVersionInfo

/** The update dialog for [info], its download state kept by [viewModelStoreOwner] (the screen's when null). */
@Composable
fun UpdateDialog(onDismiss: () -> Unit, info: NewVersionInfo, viewModelStoreOwner: ViewModelStoreOwner? = null) {
    val owner = viewModelStoreOwner ?: LocalViewModelStoreOwner.current!!
    UpgradeDialog(onDismiss, info, viewModel<AppUpdateDialogVm>(owner))
}
