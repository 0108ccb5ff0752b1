/*
 * Renders one member's application records for a paging state: a title bar with a back action sits
 * above a box whose content depends on which variant uiState is. A non-empty Success draws one
 * card per record, with the activity name above the apply time. An empty Success shows the empty
 * placeholder, Loading shows the loading view, and Failure shows a network-error view whose retry
 * button calls the supplied retry lambda. The state and the retry action both come from the
 * caller, so this composable keeps no state of its own and redraws whenever a new uiState arrives.
 */
package app.applyrecord

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.request.ApiUtils
import app.compose.DimenTokens
import app.theme3.ThemeState
import app.ui.BannerPager
import app.ui.ErrorViews
import app.ui.TitleBar as TopBar
import app.ui.placeholder.EmptyStateView
import app.ui.placeholder.LoadingView
import app.util2.PagingResult
import com.dravitro.api.TalroVoTaskApi.MemberApplicationRecordBean
import unnamed.RunAndReturnAction
import androidx.navigation.NavHostController

object ApplyRecordScreen {


    @JvmStatic
    @Composable
    fun Content(
        navController: NavHostController,
        uiState: PagingResult<List<MemberApplicationRecordBean>>,
        retry: () -> Unit,
    ) {



        BannerPager(
            header = {
                TopBar(title = "申请记录", onBack = { navController.popBackStack() })
            }
        ) {

            // Applies the padding values that BannerPager passes into this content lambda before
            // filling the width, so the body's placement follows whatever spacing BannerPager
            // computes.
            Box(
                modifier = Modifier
                    .padding(it)
                    .fillMaxWidth(), contentAlignment = Alignment.TopStart
            ) {

                // Init, and any variant not listed, falls into the empty else branch, so the box
                // stays blank until the state changes to Loading.
                when(uiState){
                    is PagingResult.Success -> {
                        uiState.data.run {
                            // An empty successful result is kept apart from a failure: it shows
                            // the empty placeholder and offers no retry.
                            if (this.isEmpty()) {
                                EmptyStateView()
                            } else{
                                LazyColumn(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 10.dp),
                                    verticalArrangement = Arrangement.spacedBy(10.dp),
                                ) {
                                    // The outer horizontal padding comes before the background, so
                                    // each card is inset 10dp from the edges; the 10dp padding
                                    // after the background spaces the text inside the card.
                                    items(uiState.data) { item ->
                                        Column(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(horizontal = 10.dp)
                                                .background(
                                                    ThemeState.colorScheme.cardBackground,
                                                    shape = DimenTokens.spacing8
                                                )
                                                .padding(10.dp)
                                        ) {
                                            Text(
                                                modifier = Modifier,
                                                text = item.activityName,
                                                style = TextStyle(
                                                    color = ThemeState.colorScheme.textPrimary,
                                                    fontSize = 16.sp,
                                                    lineHeight = 22.4.sp
                                                )
                                            )
                                            // A 6dp gap separates the name from the apply time,
                                            // which uses the smaller secondary style (14sp text,
                                            // 20sp line height).
                                            Spacer(Modifier.height(6.dp))
                                            Text(
                                                modifier = Modifier,
                                                text = item.applyTime,
                                                style = TextStyle(
                                                    color = ThemeState.colorScheme.textSecondary,
                                                    fontSize = 14.sp,
                                                    lineHeight = 20.sp
                                                )
                                            )
                                        }

                                    }
                                }
                            }
                        }
                    }
                    is PagingResult.Loading -> {
                        LoadingView()
                    }
                    is PagingResult.Failure -> {
                        // ApiUtils turns the stored exception into display text; retry is passed
                        // straight through, so what a retry does is decided entirely by the
                        // caller.
                        val errorMessage = ApiUtils.getErrorMessage(uiState.exception)
                        ErrorViews.NetworkError(
                            message = errorMessage,
                            onRetry = retry
                        )
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
