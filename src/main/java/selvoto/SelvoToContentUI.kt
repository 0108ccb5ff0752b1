/*
 * Draws the loaded activity page as one lazy list: an optional title, a pinned tab row over the
 * configs, then the selected config's rule text, apply button and match cards. Taps go back to
 * SelvoToVM. Apply calls applyActivity, and guesses go through guess, which checks the match's
 * state and either shows a toast or calls guessPageBet. The selected tab index is local UI state,
 * remembered across recompositions.
 */
package selvoto

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.navigation.NavHostController
import androidx.compose.foundation.clickable
import app.theme3.ThemeState
import app.ui.ErrorViews
import app.util2.PagingResult
import com.dravitro.business.activity.selvoto.ActivityPageConfigResponse
import com.dravitro.business.activity.selvoto.GameMatchItem
import com.dravitro.business.activity.selvoto.GuessDetail
import com.dravitro.business.activity.selvoto.OperationPageConfig

/**
 * The paged activity's page once loaded: one tab per config, the selected tab's rule, its apply
 * button when it takes applications, and its matches with their guess options.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SelvoToContentUI(
    uiState: PagingResult<ActivityPageConfigResponse>,
    pagingViewModel: SelvoToVM,
    pageIndex: Int,
    navHostController: NavHostController,
) {
    // Any state other than Success draws nothing here.
    val page = (uiState as? PagingResult.Success)?.data ?: return
    // The State object stays the same across recompositions while its value follows the latest
    // list, so TabListContent is handed one stable holder.
    val configs = rememberUpdatedState(page.configList.orEmpty())
    // Not keyed on the list, so the index survives a reload. If the new list is shorter, getOrNull
    // below yields null and nothing is drawn under the tabs.
    val selected = remember { androidx.compose.runtime.mutableStateOf(0) }
    val config = configs.value.getOrNull(selected.value)
    LazyColumn(Modifier.fillMaxSize()) {
        page.pageRes?.title?.takeIf { it.isNotEmpty() }?.let { title ->
            item { Text(title, Modifier.fillMaxWidth().padding(15.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, color = ThemeState.colors().textPrimary) }
        }
        // coerceIn throws when its maximum is below its minimum, so the tab row is built only for
        // a non-empty list, where size - 1 is at least 0.
        if (configs.value.isNotEmpty()) {
            // stickyHeader, which needs the ExperimentalFoundationApi opt-in, keeps the tabs
            // pinned at the top while the rule and matches scroll under them.
            stickyHeader {
                ScrollableTabRow(selectedTabIndex = selected.value.coerceIn(0, configs.value.size - 1), edgePadding = 0.dp) {
                    TabListContent(configs, selected)
                }
            }
        }
        if (config != null) {
            config.content?.takeIf { it.isNotEmpty() }?.let { html ->
                item {
                    // The HTML is flattened to plain text, so links and styling are lost. trim
                    // strips the blank lines that block tags leave at the ends.
                    Text(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(), Modifier.padding(15.dp),
                        fontSize = 13.sp, color = ThemeState.colors().textPrimary)
                }
            }
            // Only applyStatus 1 shows the button. Null or any other value hides it.
            if (config.applyStatus == 1) {
                // A null config id is sent as 0. pageIndex becomes the activity id of both calls.
                item { ApplyButton(config) { pagingViewModel.applyActivity(pageIndex, config.id ?: 0) } }
            }
            config.matchList.orEmpty().forEach { match ->
                item { MatchGuessCard(match) { option -> guess(pagingViewModel, pageIndex, match, option) } }
            }
        }
    }
}

/** Sends the guess on [option] unless the match's guess is settled, ended or closed. */
private fun guess(viewModel: SelvoToVM, activityId: Int, match: GameMatchItem, option: GuessDetail) {
    // A match with no operationConfig, or a tap on a settled option, does nothing, not even a
    // toast.
    val detail = match.operationConfig ?: return
    if (option.isSettled == true) return
    // The first matching check wins: ended, then closed, then already guessed. The third check
    // scans every guess detail, including unnamed ones the card hides.
    when {
        detail.endStatus == 2 -> ErrorViews.showToast("竞猜已结束")
        detail.closeStatus == 2 -> ErrorViews.showToast("竞猜已关闭")
        detail.guessDetails.orEmpty().any { it.isGuessed == true } -> ErrorViews.showToast("本场已竞猜")
        else -> viewModel.guessPageBet(activityId, detail.copy(playId = option.id))
    }
}

/**
 * The modifier order matters. The first padding is an outer margin, clip rounds both the
 * background and the ripple, and the last padding sits inside the clickable area.
 */
@Composable
private fun ApplyButton(config: OperationPageConfig, onApply: () -> Unit) {
    // A null applied counts as not applied, so the button stays enabled.
    val applied = config.applied == true
    Text(
        if (applied) "已申请" else "立即申请",
        Modifier.fillMaxWidth().padding(horizontal = 40.dp, vertical = 10.dp).clip(RoundedCornerShape(20.dp))
            .background(if (applied) ThemeState.colors().textDisabled else ThemeState.colors().accent)
            .clickable(enabled = !applied, onClick = onApply).padding(vertical = 10.dp),
        color = ThemeState.colors().textPrimary, textAlign = TextAlign.Center, fontSize = 15.sp,
    )
}

/** A match: the teams, its info and prize pool, and its options three a row; the member's pick is marked. */
@Composable
private fun MatchGuessCard(match: GameMatchItem, onGuess: (GuessDetail) -> Unit) {
    // May be null. The team and info lines still show, but there are no end time, pool or options.
    val detail = match.operationConfig
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 5.dp).clip(RoundedCornerShape(8.dp))
            .background(ThemeState.colors().surface).padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(match.teamOne.orEmpty(), fontSize = 14.sp, color = ThemeState.colors().textPrimary, fontWeight = FontWeight.Medium)
        Text(match.matchInfo.orEmpty(), fontSize = 10.sp, color = ThemeState.colors().textSecondary)
        Text("${match.teamOneInfo.orEmpty()}  VS  ${match.teamTwoInfo.orEmpty()}", Modifier.padding(vertical = 6.dp),
            fontSize = 16.sp, fontWeight = FontWeight.Bold, color = ThemeState.colors().textPrimary)
        detail?.endTime?.takeIf { it.isNotEmpty() }?.let { Text("截止: $it", fontSize = 12.sp, color = ThemeState.colors().textSecondary) }
        detail?.prizePool?.let { Text("本场奖池礼金 $it", fontSize = 14.sp, color = ThemeState.colors().accent) }
        // Options without a name are dropped from the rows and from the 已竞猜 check below.
        val options = detail?.guessDetails.orEmpty().filter { !it.gameName.isNullOrBlank() }
        // The rule shown is the first named option's rule only.
        options.firstOrNull()?.rule?.takeIf { it.isNotEmpty() }?.let { Text(it, Modifier.padding(vertical = 4.dp), fontSize = 12.sp, color = ThemeState.colors().textPrimary) }
        // Five options give rows of three and two. weight(1f) splits each row evenly, so the two
        // chips in the last row are wider.
        options.chunked(3).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
                row.forEach { option ->
                    val picked = option.isGuessed == true
                    // Picked chips stay clickable. guess then shows 本场已竞猜 instead of betting
                    // again.
                    Text(
                        if (picked) "${option.gameName} ✓" else option.gameName.orEmpty(),
                        Modifier.weight(1f).padding(5.dp).clip(RoundedCornerShape(6.dp))
                            .background(if (picked) ThemeState.colors().accent else ThemeState.colors().textDisabled.copy(alpha = 0.3f))
                            .clickable { onGuess(option) }.padding(vertical = 5.dp),
                        color = ThemeState.colors().textPrimary, textAlign = TextAlign.Center,
                    )
                }
            }
        }
        if (options.any { it.isGuessed == true }) Text("已竞猜", fontSize = 12.sp, color = ThemeState.colors().accent)
    }
}
