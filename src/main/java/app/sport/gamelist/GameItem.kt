/*
 * Renders one game row of a sport list. A fixed-width game cell sits on the left. On the right are
 * a time header, a horizontally scrollable strip of handicap play cards, an optional two-segment
 * page indicator and a collected score history. The strip's scroll position lives in
 * viewModel.scrollOffset rather than only in local scroll state, so every row drawn with the same
 * view model shows the same offset. Below the row, sub-games from scoreBeanList appear as chips;
 * tapping one toggles bean.selectedName, and the matching sub-game is drawn by calling
 * renderGameItem again, so nesting depth follows the data.
 */
package app.sport.gamelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import com.dravitro.business.sport.bean.GameBean
import com.dravitro.business.sport.bean.LeagueGames
import app.compose.AppShapes
import app.compose.appClickable
import app.compose.resourcePainter
import app.handicap.ui.renderHandicapPlay
import app.home2.SportHomeVm
import kotlin.math.roundToInt
import app.theme3.ThemeState
import app.ui.LineDivider as AppDivider

/**
 * The game cell's click runs clickGame only while bean.isHot is false, because the clickable
 * modifier is disabled for hot games. collect is handed to GameItem and forwarded unchanged into
 * nested sub-game rows.
 */
@Composable
fun renderGameItem(
    viewModel: SportHomeVm,
    modifier: Modifier = Modifier,
    bean: GameBean,
    filterGameName: String,
    index: Int,
    games: LeagueGames,
    collect: (GameBean, LeagueGames) -> Unit,
    clickGame: (GameBean) -> Unit
) {
    Column(modifier.fillMaxWidth()) {
        // Each call draws its own divider, so nested sub-game rows are also separated by one.
        AppDivider()

        Row(Modifier.fillMaxWidth()) {
            // The game cell takes a fixed 157dp and the column built below fills whatever width
            // remains.
            GameItem(
                modifier = Modifier
                    .width(157.dp)
                    .clickable(enabled = !bean.isHot, onClick = {
                        clickGame(bean)
                    }),
                gameBean = bean,
                leagueBean = games,
                filterGameName = filterGameName,
                collect = collect,
            )

            val density = LocalDensity.current
            // Holds the column's pixel width as reported by onSizeChanged, and stays 0 until the
            // first measurement.
            var width by remember { mutableStateOf(0) }
            // three play columns share the measured width
            val maxWidthDp by remember(width) {
                derivedStateOf {
                    // Converts pixels to dp and subtracts 4dp for the two 2dp gaps between three
                    // cards. Example: 660 px at density 2.75 gives 240dp, and (240 - 4) / 3 gives
                    // about 78.7dp per card.
                    val d = width / density.density
                    ((d - 4) / 3).dp
                }
            }

            // The card strip uses this state for horizontalScroll, and its maxValue is the upper
            // bound for the shared offset.
            val scrollState = rememberScrollState()

            Column(
                modifier = Modifier
                    .padding(end = 5.dp, bottom = 5.dp)
                    .fillMaxWidth()
                    .onSizeChanged {
                        // onSizeChanged comes after padding in the chain, so the width excludes
                        // the 5dp end padding. A change re-keys maxWidthDp and moves the
                        // indicator's half-width threshold.
                        width = it.width
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(21.dp)
                        .padding(end = 10.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 21dp header row is kept even when datetime is empty, so the cards start
                    // at the same height in every row.
                    if (bean.datetime.isNotEmpty()) {
                        Text(
                            bean.datetime,
                            style = TextStyle(
                                color = ThemeState.colorScheme.surface,
                                fontSize = 12.sp,
                            )
                        )
                    }
                }

                // play list
                Row(
                    Modifier
                        .fillMaxWidth()
                        .scrollable(
                            rememberScrollableState { delta ->
                                viewModel.scrollOffset = (viewModel.scrollOffset - delta)
                                    .coerceIn(0f, scrollState.maxValue.toFloat())
                                // The delta is subtracted because a leftward drag gives a negative
                                // delta and should raise the offset. The result is clamped to
                                // 0..maxValue, and the full delta is reported as consumed even
                                // when clamping cut it. Example: offset 100, maxValue 120 and
                                // delta -50 give 150, which is clamped to 120.
                                delta
                            },
                            Orientation.Horizontal
                        )
                        .horizontalScroll(scrollState)
                ) {
                    val offsetX by remember {
                        derivedStateOf {
                            // horizontalScroll shifts the content left by scrollState.value, and
                            // this offset adds that back and then subtracts the shared offset, so
                            // the net shift is the view model's value. Example: value 0 and shared
                            // offset 120 give offsetX -120, which moves the cards 120 px left.
                            scrollState.value - viewModel.scrollOffset.roundToInt()
                        }
                    }
                    Row(
                        Modifier.offset { IntOffset(offsetX, 0) },
                        horizontalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        // One card is drawn per odds entry, each maxWidthDp wide and 118dp tall,
                        // so more than three entries run past the visible width.
                        bean.odds.forEach {
                            renderHandicapPlay(
                                Modifier
                                    .width(maxWidthDp)
                                    .height(118.dp),
                                it,
                                bean,
                            )
                        }
                    }
                }

                // The indicator appears only when there are more cards than the three that fit.
                if (bean.odds.size > 3) {
                    // page indicator
                    Row(
                        Modifier.padding(top = 5.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        for (i in 0 until 2) {
                            val selected by remember(viewModel.scrollOffset) {
                                derivedStateOf {
                                    // The two conditions are complementary, so exactly one segment
                                    // is selected. Example: width 660 puts the threshold at 330,
                                    // so offset 120 selects the first segment and offset 400
                                    // selects the second.
                                    if (i == 0) viewModel.scrollOffset < width / 2f
                                    else viewModel.scrollOffset >= width / 2f
                                }
                            }
                            Spacer(
                                Modifier
                                    .size(if (selected) 12.dp else 5.dp, 3.dp)
                                    .background(
                                        if (selected) ThemeState.colorScheme.surface else ThemeState.colorScheme.outline,
                                        AppShapes.indicator
                                    )
                            )
                        }
                    }
                }

                // Score history shows only for collected games that have entries and whose
                // gameType is not "FT".
                if (bean.isCollected && bean.attachGameList.isNotEmpty() && bean.gameType != "FT") {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp, end = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(3.dp)
                    ) {
                        // The weighted spacer pushes the scores to the right edge.
                        Spacer(Modifier.weight(1f))
                        bean.attachGameList.forEachIndexed { i, score ->
                            val isHover by remember {
                                // Only the last score is highlighted with the surface color;
                                // earlier ones use onSurface.
                                derivedStateOf { i == bean.attachGameList.lastIndex }
                            }
                            val itemColor =
                                if (isHover) ThemeState.colorScheme.surface else ThemeState.colorScheme.onSurface
                            Text(
                                "${score.homeScore}-${score.awayScore}",
                                style = TextStyle(
                                    color = itemColor,
                                    fontSize = 10.sp,
                                )
                            )
                        }
                    }
                }
            }
        }

        val hasSubGames by remember(bean.scoreBeanList) {
            derivedStateOf { bean.scoreBeanList.isNotEmpty() }
        }
        // Sub-game chips and the nested row are drawn only when scoreBeanList has entries.
        if (hasSubGames) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(start = 7.dp, top = 2.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                bean.scoreBeanList.forEach { subGame ->
                    val isSelected by remember(bean.selectedName) {
                        // A sub-game's datetime acts as its key. Chips with equal datetimes
                        // therefore highlight together, and the lookup below picks the first of
                        // them.
                        derivedStateOf { bean.selectedName == subGame.datetime }
                    }
                    val itemColor by remember(isSelected) {
                        derivedStateOf {
                            if (isSelected) ThemeState.colorScheme.surface else ThemeState.colorScheme.onSurface
                        }
                    }
                    // Tapping the selected chip clears selectedName to "", and tapping any other
                    // chip selects it, so at most one sub-game is expanded at a time.
                    Row(
                        modifier = Modifier
                            .height(18.dp)
                            .clip(AppShapes.chip)
                            .shadow(2.dp, AppShapes.chip)
                            .background(ThemeState.colorScheme.chip, AppShapes.chip)
                            .appClickable(onClick = {
                                bean.selectedName =
                                    if (bean.selectedName == subGame.datetime) "" else subGame.datetime
                            })
                            .padding(horizontal = 3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            subGame.datetime,
                            style = TextStyle(
                                color = itemColor,
                                fontSize = 10.sp,
                            )
                        )
                        // The arrow has an empty content description and turns 180 degrees while
                        // its chip is selected.
                        Image(
                            resourcePainter(R.mipmap.list_arrow_down_m),
                            "",
                            Modifier
                                .size(10.dp)
                                .rotate(if (isSelected) 180f else 0f)
                        )
                    }
                }
            }

            val selectedGame by remember(bean.selectedName) {
                derivedStateOf {
                    // Returns null when no sub-game's datetime equals selectedName, and then
                    // nothing is nested.
                    bean.scoreBeanList.firstOrNull { it.datetime == bean.selectedName }
                }
            }
            if (selectedGame != null) {
                // The sub-game is rendered with the same view model, so it shares the scroll
                // offset. It gets its own divider, cell and chips, which allows nesting to any
                // depth.
                renderGameItem(
                    viewModel,
                    bean = selectedGame!!,
                    filterGameName = filterGameName,
                    index = index,
                    games = games,
                    collect = collect,
                    clickGame = clickGame
                )
            }
        }
    }
}
