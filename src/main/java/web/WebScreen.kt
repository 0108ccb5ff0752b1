/*
 * Composes the screens that host a WebView driven by a WebViewModel. WebScaffold shows a bare page
 * under a top bar. WebScreen adds a recharge dialog, a share bar and a page client that is built
 * once and refreshed on each resume; that client can ask the view model for a domain change. Both
 * draw a loading overlay while a domain change runs. WebScreen hides the overlay once any instance
 * has finished a change, because domainChanged lives in the shared companion object.
 */
package web

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.placeholder.LoadingOverlay
import app.share.ShareViewModel
import app.ui.AppScaffold
import lannefen.LanneFenVm
import lannefen.RechargeDialog
import app.compose.ComposeHelpers.LifecycleEffect
import webview.WebView

@Composable
fun WebScaffold(navigator: androidx.navigation.NavHostController, viewModel: WebViewModel){



    AppScaffold(
        topBar = {
            TopBarContent(viewModel, navigator)
        },
        content = { paddingValues ->

            WebView(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                url = viewModel.getCurrentUrl(),
                viewModel = viewModel
            )



        },

        )

    // Drawn after the scaffold so it sits on top while isChangingDomain is true.
    LoadingOverlay(viewModel.isChangingDomain.value)



}

@Composable
fun WebScreen(
    navigator: androidx.navigation.NavHostController,
    viewModel: WebViewModel,
    showShare: Boolean,
    backHomeUrl: String,
    initialUrl: String = "",

) {

    val scope = rememberCoroutineScope()

    val context = LocalContext.current
    val shareViewModel: ShareViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
    val PayWebviewVM: LanneFenVm = androidx.lifecycle.viewmodel.compose.viewModel()


    RechargeDialog (PayWebviewVM)

    // remember keeps one client across recompositions, so the WebView is not handed a fresh client
    // each time. The callback calls changeDomain, which ignores calls while a change is already
    // running.
    val pageItems = remember {
        mutableStateOf(
            InternalWebJsKit(context, navigator, viewModel, shareViewModel, PayWebviewVM) {
                viewModel.changeDomain()
            }
        )
    }

    LifecycleEffect(
        onResume = {
            pageItems.value.onResume(viewModel)
        }
    )

    AppScaffold(
        topBar = {
            BottomShareContent(showShare, viewModel, navigator, shareViewModel)
        },
        content = {
            WebScreenContent(
                paddingValues = it,
                shareViewModel = shareViewModel,
                viewModel = viewModel,
                scope = scope,
                context = context,
                navigator = navigator,
                backHomeUrl = backHomeUrl,
                initialUrl = initialUrl,
                pageItems = pageItems,
            )
        },
    )


    LoadingOverlay(viewModel.isChangingDomain.value && !WebViewModel.domainChanged)


}
