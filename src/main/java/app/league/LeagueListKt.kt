/*
 * Draws the body of a league list screen. LeagueList chooses what to show from a PagingResult:
 * nothing for Init, a loading view, a lazy list of LeagueItem rows, or a network error with a
 * retry action. Tapping a row goes to the league detail route with that league's id, name and ball
 * type code. The LazyListState and the retry callback come from the caller, so scroll position and
 * reloading are handled outside this code.
 */
@file:JvmName("LeagueListKt")

package app.league

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import com.dravitro.business.sport.api.cr.BallType
import com.dravitro.business.sport.bean.LeagueBean
import app.util2.PagingResult
import app.api.request.ApiUtils.getErrorMessage
import app.ui.placeholder.LoadingView
import app.ui.route.Route as AppRoute
import app.theme3.ThemeState
import app.compose.DimenTokens
import app.compose.gapClickable
import app.compose.imagePainter
import app.ui.showDivider
import app.ui.showNetworkError
import androidx.navigation.NavHostController

/**
 * One 30dp-high league row: a 3dp gradient bar, the league name and a small arrow icon, all on the
 * themed item background.
 */
@Composable
fun LeagueItem(
    leagueBean: LeagueBean,
    clickItem: () -> Unit
) {
    // The click handler sits on the row modifier, so a tap anywhere in the row calls clickItem,
    // not only a tap on the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp)
            .gapClickable(false, onClick = clickItem)
            .background(ThemeState.colorScheme.itemBackground, DimenTokens.itemShape),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 左侧渐变竖条
        Spacer(
            modifier = Modifier
                .size(3.dp, 18.dp)
                .background(
                    Brush.verticalGradient(listOf(Color(0xFFFFDEA4), Color(0xFFD3AD79))),
                    DimenTokens.indicatorShape
                )
        )
        // weight(1f) gives the name all the width the bar and the 12dp arrow leave. A null name
        // shows as empty text.
        Text(
            leagueBean.name.orEmpty(),
            modifier = Modifier
                .weight(1f)
                .padding(start = 5.dp),
            style = TextStyle(ThemeState.colorScheme.primaryText, fontSize = 12.sp),
        )
        // The arrow image is turned a quarter turn counter-clockwise by rotate(-90f), and the 9dp
        // end padding keeps it off the row edge.
        Image(
            painter = imagePainter(R.mipmap.list_arrow_down_m),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 9.dp)
                .size(12.dp)
                .rotate(-90f)
        )
    }
}

/**
 * 联赛列表的主体部分
 */
@Composable
fun LeagueList(
    navController: NavHostController?,
    ballType: BallType?,
    retry: () -> Unit, leagueListUiStatus: PagingResult<List<LeagueBean>>,
    state: LazyListState) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The divider is drawn above every state, so even Init, which draws nothing else, shows
        // it.
        showDivider()

        when (leagueListUiStatus) {
            is PagingResult.Init -> {
            }

            is PagingResult.Loading -> {
                LoadingView()
            }

            is PagingResult.Success -> {
                // The 10dp top padding comes before fillMaxSize and the 5dp horizontal padding
                // comes after it. Rows are spaced 10dp apart.
                LazyColumn(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxSize()
                        .padding(horizontal = 5.dp),
                    state = state,
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    items(leagueListUiStatus.data) { data ->
                        LeagueItem(data) {
                            // navController may be null here. When ballType is null, an empty
                            // string is passed as the ball type code.
                            AppRoute.ChampainDetailRoute.navigateWithLeague(
                                navController,
                                data.id,
                                ballType?.code ?: "",
                                data.name
                            )
                        }
                    }
                }
            }


            is PagingResult.Failure ->{
                // The exception is turned into display text. retry is passed on as given, so the
                // caller decides how a reload happens.
                val tip = getErrorMessage(leagueListUiStatus.exception)
                showNetworkError(
                    errorMsg = tip,
                    retry = retry
                )
            }
        }

    }
}
