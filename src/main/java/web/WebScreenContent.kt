/*
 * Lays out the WebView inside the scaffold padding, wires its page events to the view model and
 * the URL interceptor, and adds the share dialog beside it. Loading is set true on each page
 * start, and retry on the error page reloads through the view model. Every URL the page tries to
 * open passes through shouldOverrideUrlLoading with the home URL, so reaching that URL pops this
 * screen.
 */
package web

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import app.share.ShareDialog
import components.ErrorPage
import app.share.ShareViewModel
import webview.WebView

@Composable
fun WebScreenContent(
    paddingValues: PaddingValues,
    shareViewModel: ShareViewModel,
    viewModel: WebViewModel,
    scope: CoroutineScope,
    context: Context,
    navigator: androidx.navigation.NavHostController,
    backHomeUrl: String,
    initialUrl: String,
    pageItems: MutableState<InternalWebJsKit>
) {
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            val webNavigator = viewModel.navigator
            // Keyed on the view model's navigator, so the effect restarts only when that object
            // changes. The call runs in the effect's coroutine, which is cancelled when this
            // composable leaves the composition.
            LaunchedEffect(webNavigator) {
                viewModel.handleNavigationEvents()
            }

            WebView(
                modifier = Modifier.fillMaxSize(),
                url = viewModel.getCurrentUrl(),
                client = pageItems.value,
                loadingContent = PageComposables.loadingIndicator,
                errorContent = { ErrorPage(Modifier.fillMaxSize(), it, onRetry = { viewModel.reload() }) },
                shouldOverrideUrlLoading = { webView, url ->
                    shouldOverrideUrlLoading(webView, url, scope, context, navigator, backHomeUrl)
                },
                initialUrl = initialUrl,
                onPageStarted = { _, _, _ -> viewModel.isLoading.value = true },
                viewModel = viewModel
            )

        }
    }

    ShareDialog(shareViewModel)
}
