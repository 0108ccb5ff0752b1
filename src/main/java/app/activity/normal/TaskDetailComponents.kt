/*
 * Renders the detail screen for a normal activity task. taskDetailScreen puts a title bar over a
 * body chosen by the PagingResult state, and on success it hands the loaded bean to
 * taskDetailContent. That content stacks a scrollable image and rule text above a fixed button
 * row. Navigation and the apply action are not carried out here: they go out through the
 * NavHostController and the onApply callback, and the caller's flag drives the loading overlay.
 */
package app.activity.normal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.compose.ButtonShape
import app.compose.ComposeHelpers
import app.compose.noRippleClickable
import app.navigation.openApplyRecords
import app.util2.PagingResult
import theme.appColors
import app.ui.ActionButton
import app.ui.BannerPager
import app.ui.TitleBar
import app.ui.placeholder.LoadingOverlay
import app.ui.placeholder.LoadingView
import app.ui.showNetworkError
import app.api.request.ApiUtils.getErrorMessage as errorMessageOf
import app.web.RuleView
import com.dravitro.api.TalroVoTaskApi.NormalActivityDetailBean

/**
 * Stateless composables: all data and actions arrive as parameters.
 */
object TaskDetailComponents {
    /**
     * Lays out one loaded task bean and forwards a tap on the apply button to onApply with that
     * same bean, so the caller makes the request.
     */
    @Composable
    fun taskDetailContent(
        navController: NavHostController,
        bean: NormalActivityDetailBean,
        onApply: (NormalActivityDetailBean) -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this scrolling column all the height left after the button row, so
            // the row stays pinned at the bottom while long rule content scrolls.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // FillWidth scales the image to the full width and lets its height follow its
                // aspect ratio.
                app.compose.NetworkImage(
                    modifier = Modifier.fillMaxWidth(),
                    imageUrl = bean.imageUrl,
                    contentScale = ContentScale.FillWidth
                )
                RuleView(
                    Modifier.padding(top = 15.dp).fillMaxWidth().wrapContentHeight(),
                    bean.ruleContent
                )
            }
            // Any status other than 1 hides both buttons and leaves only the scrollable content.
            if (bean.status == 1) {
                Row(modifier = Modifier.padding(vertical = 7.dp)) {
                    // The background is drawn with ButtonShape, and the clip keeps any later
                    // drawing inside that shape; a tap opens the apply records screen without a
                    // ripple.
                    Box(
                        modifier = Modifier
                            .width(168.dp)
                            .height(44.dp)
                            .background(appColors().buttonBackground, ButtonShape)
                            .clip(ButtonShape)
                            .noRippleClickable(onClick = { openApplyRecords(navController) }),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "申请记录",
                            style = TextStyle(
                                color = appColors().buttonText,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                    Spacer(Modifier.width(10.dp))
                    // canApply drives both the label and enabled, so once it is false the button
                    // shows the second text and ignores taps.
                    val text = if (bean.canApply.value) "立即申请" else "已申请"
                    ActionButton(
                        modifier = Modifier.width(168.dp).height(44.dp),
                        text = text,
                        enabled = bean.canApply.value,
                        onClick = { onApply(bean) }
                    )
                }
            }
        }
    }

    /**
     * Picks the body from uiState: Success shows the content, Loading a loading view, and Failure
     * an error view with retry; any other state, such as Init, leaves the box empty.
     */
    @Composable
    fun taskDetailScreen(
        navController: NavHostController,
        title: String,
        uiState: PagingResult<NormalActivityDetailBean>,
        retry: () -> Unit,
        loading: Boolean,
        onApply: (NormalActivityDetailBean) -> Unit
    ) {
        // The back action in the header pops the navigation back stack.
        BannerPager(
            header = {
                TitleBar(title = title, onBack = { navController.popBackStack() })
            }
        ) { padding ->
            Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                when (uiState) {
                    is PagingResult.Success -> {
                        taskDetailContent(
                            navController = navController,
                            bean = uiState.data,
                            onApply = onApply
                        )
                    }

                    is PagingResult.Loading -> {
                        LoadingView()
                    }

                    is PagingResult.Failure -> {
                        // Turns the exception into a message string before display; retry passes
                        // through unchanged, so the caller decides how to reload.
                        val errorMessage = errorMessageOf(uiState.exception)
                        showNetworkError(
                            errorMsg = errorMessage,
                            retry = retry
                        )
                    }

                    else -> {
                    }
                }
            }
        }
        // Placed after BannerPager, so it draws on top of every state, including loaded content;
        // it depends only on loading, not on uiState.
        LoadingOverlay(visible = loading)
    }
}
