/*
 * Builds the deposit page as a column with an optional notice marquee above a body chosen by
 * viewModel.uiState. On success, a scrollable column shows the type list, a banner, the payment
 * form for the current type, an amount warning, a guide, a download row and a spacer for the
 * navigation bar. On failure, an error view with retry is shown, and any other state shows a
 * loading placeholder. The caller supplies scrollState, so scrolling of the success body can be
 * driven from outside.
 */
package app.deposit

import app.ui.BannerView
import app.ui.ErrorView
import app.ui.MarqueeView
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.callbacks.CopyDepositView
import app.callbacks.DefaultDepositView
import app.callbacks.DepositTypeList
import app.callbacks.RecommendDownloadRow
import app.callbacks.OnlineDepositView
import app.callbacks.TransferDepositView
import com.mgty.eqzd.R
import app.util2.PagingResult
import app.ui.placeholder.LoadingView
import theme.appTheme
import app.api.request.ApiUtils.errorMessage

@Composable
fun DepositViewContent(viewModel: DepositVm, navController: NavController, scrollState: ScrollState, context: Context, contentPadding: PaddingValues)
{
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .background(appTheme().colors.pageBackground, RectangleShape)
            .fillMaxSize()
    )
    {
        // The marquee sits outside the state switch, so it also shows during loading and error
        // states whenever there are notices.
        if (viewModel.notices.isNotEmpty())
        {
            MarqueeView(
                navController,
                viewModel.notices,
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 14.dp),
                icon = R.mipmap.icon_marquee
            )
        }
        // The state is bound to a local val so that the Success and Failure branches can
        // smart-cast it and read its data and exception.
        when (val value = viewModel.uiState.value)
        {
            is PagingResult.Success ->
            {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                )
                {
                    DepositTypeList(value, viewModel)
                    val padding = 14.dp
                    // The banner fills the padded width at a 5:1 ratio. On a 360dp screen it is
                    // 332dp wide and 66.4dp tall. It has no bottom padding, and the Spacer below
                    // supplies that gap.
                    BannerView(
                        Modifier
                            .padding(start = padding, top = padding, end = padding)
                            .fillMaxWidth()
                            .aspectRatio(5.0f),
                        null,
                        navController,
                        false,
                        0L,
                        0.0f,
                        appTheme().accent,
                        viewModel.banners.value
                    )
                    Spacer(Modifier.height(padding))
                    // When there is no current type, no form is drawn, but the warning, guide and
                    // download row still render.
                    val bean = viewModel.currentType()
                    if (bean != null)
                    {
                        // Each channel type has its own payment form
                        when (bean.channelType)
                        {
                            1 -> TransferDepositView(navController, viewModel, bean)
                            2 -> OnlineDepositView(navController, viewModel, bean)
                            3 -> CopyDepositView(context, navController, viewModel, bean)
                            5 -> OnlineDepositView(navController, viewModel, bean)
                            else -> DefaultDepositView(navController, viewModel, bean)
                        }
                    }
                    // Visibility is re-evaluated on each recomposition, so the warning animates in
                    // once an amount is entered and out when the amount is cleared.
                    AnimatedVisibility(
                        visible = viewModel.inputAmount().isNotEmpty(),
                        content = warningContent
                    )
                    depositGuide(navController, viewModel)
                    RecommendDownloadRow(viewModel, context)
                    // This spacer is as tall as the navigation bar inset, so the last row can
                    // scroll clear of the system bar.
                    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
                }
            }
            is PagingResult.Failure ->
            {
                // Retry calls reload, which is expected to move uiState away from Failure.
                ErrorView(
                    message = errorMessage(value.exception),
                    onRetry = { viewModel.reload() }
                )
            }
            else ->
            {
                LoadingView()
            }
        }
    }
}
