/*
 * Builds the welfare screen: a banner pager with a header from WelfareCenterPageLambda and
 * WelfareCenterContent as its body, plus the receive dialog, the settings sheet and a loading
 * overlay driven by vm.loading3.
 */
package welfare

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.BannerPager
import app.ui.placeholder.LoadingOverlay

@Composable
fun WelfareCenter(nav: NavController, vm: WelfareCenterVm = viewModel()) {
    BannerPager(
        content={
            WelfareCenterContent(vm,it)

        },
        header = {
            WelfareCenterPageLambda(nav, 0)()

        }
    )

    WelfareReceiveDialog(vm)
    showSettingsSheet(vm)


    LoadingOverlay(vm.loading3.value, null)


}
