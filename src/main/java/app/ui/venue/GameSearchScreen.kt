/*
 * Builds a venue's game search page, backed by an EgameSearchVm keyed to the venue's category id.
 * The keyword picks the body: while it is empty the page lists hot-game tags, and once it holds
 * text it renders the view model's paging result. The magnifier, the keyboard's search key, a hot
 * tag and the error retry all start searches through the view model. Launching a game goes through
 * the shared LanneFenVm, and each result's collect action goes through a GameClickHandler.
 */
package app.ui.venue

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.api.request.ApiUtils
import app.compose.AppShapes
import app.compose.noRippleClickable
import app.compose.resourcePainter
import lannefen.LanneFenVm
import lannefen.launchGame
import app.launch.ShowRechargeDialog
import app.theme3.ThemeState
import app.ui.AppScaffold
import app.ui.ErrorView
import app.ui.placeholder.LoadingView
import app.util2.PagingResult
import com.mgty.eqzd.R
import com.dravitro.bean.VenueGameBean
import kotlinx.coroutines.flow.asStateFlow

/**
 * Game search screen of a venue: search bar, hot keyword tags and the result grid.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShowGameSearch(navController: NavController, bean: VenueGameBean) {
    // The id is the view model key, so each category gets its own EgameSearchVm in the current
    // owner; for id 7 the key is "7", and category 7 later reuses that instance and its state.
    val categoryId = bean.id.toString()
    // The factory runs only when nothing is stored under this key yet, so a later bean with the
    // same id gets the instance built from the first bean.
    val vm = viewModel<EgameSearchVm>(
        key = categoryId, factory = EgameSearchVm.EgameSearchVmFactory(bean)
    )
    // Reading the collected value makes the screen recompose on each new PagingResult the view
    // model emits; the when below branches on this snapshot.
    val gamePager = vm.searchResult.asStateFlow().collectAsStateWithLifecycle().value
    // With no key this resolves to the one LanneFenVm stored under its class name in the
    // current owner, shared with any other keyless caller there.
    val venueVm = viewModel<LanneFenVm>()

    // Composed ahead of the scaffold on every pass, so what it emits is part of this screen's
    // composition.
    venueVm.ShowRechargeDialog()

    AppScaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .background(ThemeState.colors().topBarBackground, RectangleShape)
                    .statusBarsPadding()
                    .fillMaxWidth(1f)
                    .height(44.dp)
                    .padding(start = 15.dp, end = 13.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, true) gives the search pill all width the cancel text leaves, and its
                // 32dp height sits centered in the 44dp bar.
                Row(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .weight(1f, true)
                        .height(32.dp)
                        .background(ThemeState.colors().searchFieldBackground, AppShapes.searchField),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The magnifier calls the same vm.search() as the keyboard's search key, so
                    // both paths start one search.
                    Image(
                        painter = resourcePainter(R.mipmap.icon_magnifier),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 12.dp, end = 5.dp)
                            .size(14.dp)
                            .noRippleClickable { vm.search() },
                        colorFilter = ColorFilter.tint(ThemeState.colors().hintColor),
                    )
                    // The hint and the field share one Box so the hint works as a placeholder,
                    // which BasicTextField lacks; it is composed only while the keyword is empty.
                    Box(modifier = Modifier.weight(1f, true)) {
                        if (vm.keyword.value.isEmpty()) {
                            Text(
                                text = "\u8bf7\u8f93\u5165\u70ed\u95e8\u5173\u952e\u5b57",
                                modifier = Modifier.fillMaxWidth(1f),
                                style = TextStyle(color = ThemeState.colors().hintColor, fontSize = 12.sp),
                            )
                        }
                        // Each edit goes through updateKeyword, and the field shows
                        // vm.keyword.value, so the view model owns the text; ImeAction.Search
                        // turns the action key into a search key.
                        BasicTextField(
                            value = vm.keyword.value,
                            onValueChange = { vm.updateKeyword(it) },
                            modifier = Modifier.fillMaxWidth(1f),
                            textStyle = TextStyle(color = ThemeState.colors().textPrimary, fontSize = 12.sp),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            keyboardActions = KeyboardActions(onSearch = { vm.search() }),
                            maxLines = 1,
                            cursorBrush = SolidColor(ThemeState.colors().textPrimary),
                        )
                    }
                    // Clearing the keyword also switches the body back to the hot tags, because
                    // that branch keys on the same empty keyword.
                    Image(
                        painter = resourcePainter(R.mipmap.icon_x_circle),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(8.dp)
                            .size(14.dp)
                            .noRippleClickable { vm.clearKeyword() },
                        colorFilter = ColorFilter.tint(ThemeState.colors().textSecondary),
                    )
                }
                // Cancel leaves the page by popping the back stack and makes no view model call.
                Text(
                    text = "\u53d6\u6d88",
                    modifier = Modifier.noRippleClickable { navController.popBackStack() },
                    style = TextStyle(color = ThemeState.colors().textSecondary, fontSize = 14.sp),
                )
            }
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .background(ThemeState.colors().pageBackground, RectangleShape)
                .fillMaxSize()
                .padding(start = 15.dp, end = 15.dp),
        ) {
            // The body switches on the keyword, not the paging state, so a cleared keyword shows
            // the hot tags even while a result is still held.
            if (vm.keyword.value.isEmpty()) {
                Text(
                    text = "\u70ed\u95e8\u641c\u7d22",
                    modifier = Modifier.padding(top = 20.dp, bottom = 9.dp),
                    style = TextStyle(
                        color = ThemeState.colors().textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )
                // FlowRow wraps the tags onto new lines, with 14dp between tags and between lines;
                // HotGameTags extends FlowRowScope, so it can only be called here.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    HotGameTags(vm)
                }
            } else {
                // Init draws nothing, leaving a blank body under a typed keyword until a search
                // runs; the error view's retry calls vm.search() again, and other result types
                // fall to the empty else.
                when (gamePager) {
                    is PagingResult.Init -> {}
                    is PagingResult.Loading -> LoadingView()
                    is PagingResult.Failure -> ErrorView(
                        message = ApiUtils.getErrorMessage(gamePager.exception),
                        onRetry = { vm.search() },
                    )
                    is PagingResult.Success -> {
                        // Both spans share the same color and 14sp size; with 12 games in data the
                        // header shows the label followed by 12.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(color = ThemeState.colors().textSecondary, fontSize = 14.sp)) {
                                    append("\u5171\u641c\u7d22\u5230\u5339\u914d\u7ed3\u679c\uff1a")
                                }
                                withStyle(SpanStyle(color = ThemeState.colors().textSecondary, fontSize = 14.sp)) {
                                    // The count is data.size, the same list the grid renders, so
                                    // count and grid always match.
                                    append(gamePager.data.size.toString())
                                }
                            },
                            modifier = Modifier.padding(top = 20.dp, bottom = 10.dp),
                        )
                        // Adaptive(150.dp) fits as many columns of at least 150dp as fit with 19dp
                        // gaps; a 360dp screen leaves 330dp after side padding, and (330 + 19) /
                        // (150 + 19) gives 2 columns.
                        LazyVerticalGrid(
                            columns = GridCells.Adaptive(150.dp),
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalArrangement = Arrangement.spacedBy(19.dp),
                        ) {
                            // A tap launches the game through the venue view model, while collect
                            // starts collectGame in the search view model's scope, so it is not
                            // cancelled when the item scrolls away.
                            items(gamePager.data) { game ->
                                SearchGameItem(
                                    game = game,
                                    onClick = { venueVm.launchGame(game, navController) },
                                    onCollect = GameClickHandler(vm, game),
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
