/*
 * Builds a full-page error screen for a failed web load, titled with the message plus a shortened
 * host of the current URL and subtitled with the app's status flag. Its actions close the page
 * through goBack, open the current URL in an external browser, or retry through the view model
 * with the same message.
 */
package web

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dravitro.api.appSettings
import components.ErrorPage
import java.net.URI
import theme.appColors
import util.openUrl
import androidx.navigation.NavHostController

@Composable
private fun UrlHeaderContent(
    msg: String,
    viewModel: WebViewModel,
    nav: NavHostController,
    context: Context,
) {
    val modifier = Modifier.fillMaxSize().background(appColors().pageBackground)
    val s = appSettings.statusFlag.value
    val url = viewModel.getCurrentUrl()
    val host = URI(url).host
    // Drops the first nine characters of the host. A host of nine or fewer characters gives an
    // empty string, and a URL without a host gives an empty suffix.
    val ho = host?.drop(9) ?: ""
    val title = "$msg $ho"
    val subtitle = "($s)"
    val onClose = remember(viewModel, nav) { { viewModel.goBack(nav) } }
    val onRightButton = remember(context, viewModel) { { context.openUrl(viewModel.getCurrentUrl()) } }
    // Passed as the retry action, which calls the view model's retry with the same message.
    val onLongClick = remember(viewModel, msg) { { viewModel.retry(msg) } }
    ErrorPage(
        modifier = modifier,
        message = title,
        subtitle = subtitle,
        showActions = true,
        onClose = onClose,
        onOpenBrowser = onRightButton,
        onRetry = onLongClick,
    )
}
