/*
 * Hosts a two-page VIP screen under a top bar whose tab row switches pages through one remembered
 * index. Both pages are composed in the same content slot and faded in or out by
 * AnimatedVisibility. The details page is fed from the privileges view model's state rather than
 * loading member data of its own.
 */
package app.actions2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.koin.compose.viewmodel.koinViewModel
import app.ui.bonus.PrivilegesScreen
import app.ui.bonus.PrivilegesVM
import util.orZero
import app.ui.lambdas.VipDetailsScreen
import app.ui.lambdas.VipDetailsViewModel
import app.ui.AppTopBar
import app.ui.BannerPager

@Composable
fun VipPrivilegesScreen(navController: NavController) {
    // Index 0 shows the privileges page and 1 the details page; plain remember keeps it across
    // recomposition but not across configuration change.
    val selectedPage = remember { mutableStateOf(0) }
    val titles = listOf("VIP特权", "VIP详情")

    BannerPager(
        header = {
            AppTopBar(
                title = "",
                titleContent = { PrivilegeTabLayout(selectedPage, titles) },
                onBack = { navController.popBackStack() }
            )
        },
        content = { contentPadding ->
            val privilegesVm = koinViewModel<PrivilegesVM>()
            val privilegesState by privilegesVm.state().collectAsStateWithLifecycle()

            AnimatedVisibility(
                visible = selectedPage.value == 0,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                PrivilegesScreen(
                    Modifier.padding(contentPadding), privilegesVm, privilegesState, { selectedPage.value = 1 }
                )
            }

            val vipDetailsVm = koinViewModel<VipDetailsViewModel>()
            val memberInfo = privilegesState.data?.memberGradeConfigData?.memberInfo
            val privileges = privilegesState.data?.memberGradeConfigData?.vipCards ?: emptyList()

            AnimatedVisibility(
                visible = selectedPage.value == 1,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                VipDetailsScreen.showVipDetails(
                   Modifier.padding(contentPadding), vipDetailsVm, memberInfo?.currentVipGrade.orZero(), privileges
                )
            }
        }
    )
}
