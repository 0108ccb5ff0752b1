/*
 * Renders a league filter strip whose state lives on SportHomeVm and on the shared
 * LeagueSelectLaunch.launch object. SelectLeagueContent draws nothing unless the selected ball
 * type is one of four. Otherwise vm.isLoading picks between two rows: a search row with a text
 * field and a cancel action, or a header row of league chips taken from filterLeagueList, followed
 * by a search icon. Each chip is a LeagueFilterItem, which compares its bean's key with
 * vm.selectedLeague to style itself and, on click, writes that league back to the view model.
 * Cancel and chip clicks call the same three update methods, and isCancelFilterLeague records
 * which path ran.
 */
package app.sport.gamelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.mgty.eqzd.R
import com.dravitro.business.sport.api.cr.BallType
import com.dravitro.business.sport.bean.FilterLeagueBean
import com.dravitro.business.sport.bean.SportMainType
import app.compose.AppShapes
import app.home2.SportHomeVm
import app.theme3.ThemeState
import venue.LeagueSelectLaunch

/**
 * 联赛选择内容
 */
@Composable
fun SelectLeagueContent(navController: NavController, vm: SportHomeVm) {
    val current = vm.selectedBallType
    val type = vm.sportType
    // The derived state is rebuilt whenever either key changes. It is true for basketball,
    // football, tennis and American football.
    val canShow = remember(current, type) {
        derivedStateOf {
            vm.selectedBallType == BallType.BASKETBALL
                    || vm.selectedBallType == BallType.FOOTBALL
                    || vm.selectedBallType == BallType.TENNIS
                    || vm.selectedBallType == BallType.AMERICAN_FOOTBALL
        }
    }

    // Returning here emits no layout at all, not even the 33dp box, so for any other ball type the
    // strip takes no space.
    if (!canShow.value) return

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(33.dp)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // This flag switches the strip into the search row; when false, the chip header row is
        // shown instead.
        if (vm.isLoading.value) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(26.dp),
            ) {
                // weight(1f) gives the search pill all the width left after the cancel text is
                // measured.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .border(
                            width = 0.5.dp,
                            color = ThemeState.colorScheme.border,
                            shape = AppShapes.pillShape
                        )
                        .background(ThemeState.colorScheme.inputBackground, AppShapes.pillShape)
                        .padding(horizontal = 10.dp)
                ) {
                    Image(
                        painter = rememberAsyncImagePainter(R.mipmap.list_icon_search_league),
                        modifier = Modifier.size(20.dp),
                        colorFilter = ColorFilter.tint(ThemeState.colorScheme.textHint),
                        contentDescription = ""
                    )
                    // The Box stacks the placeholder over the text field, and both are aligned to
                    // the start so the hint sits where typed text begins.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 5.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The field is controlled: it shows only what vm.searchText holds, so
                        // typed characters appear only once updateSearchText has stored them and
                        // recomposition reads them back.
                        BasicTextField(
                            value = vm.searchText,
                            onValueChange = {
                                vm.updateSearchText(it)
                            },
                            textStyle = TextStyle(
                                color = ThemeState.colorScheme.textPrimary,
                                fontSize = 12.sp
                            ),
                            cursorBrush = SolidColor(ThemeState.colorScheme.textPrimary),
                            modifier = Modifier.fillMaxWidth()
                        )
                        // The hint is drawn after the field, which puts it on top in the Box, and
                        // it disappears as soon as searchText has one character.
                        if (vm.searchText.isEmpty()) {
                            Text(
                                text = "请输入队伍或联赛名",
                                style = TextStyle(
                                    color = ThemeState.colorScheme.textHint,
                                    fontSize = 12.sp
                                )
                            )
                        }
                    }
                }
                Text(
                    text = "取消",
                    style = TextStyle(
                        color = ThemeState.colorScheme.primary,
                        fontSize = 12.sp
                    ),
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .clickable {
                            // Cancel resets the league filter completely. It hides the picker and
                            // clears loading, which switches back to the header branch. It also
                            // drops the shared filter list, so that branch shows no LazyRow, only
                            // the icon. The selected league becomes a default bean (the list is
                            // refiltered to every league), the ID is cleared, the header label
                            // returns to "全部联赛" and the search text is cleared.
                            vm.showLeagueSelect.value = false
                            vm.updateSearchText("")
                            vm.updateLoading(false)
                            LeagueSelectLaunch.launch?.filterLeagueList = null
                            // The cancel flag is set to true before updateLeagueSelectList runs,
                            // so that call already sees the cancelled state; the chip click does
                            // the reverse and clears the flag only after its updates.
                            vm.isCancelFilterLeague = true
                            vm.updateLeagueSelectList(FilterLeagueBean())
                            vm.updateLeagueID("")
                            vm.updateHeaderLeague("全部联赛")
                        }
                )
            }

        } else {
            //联赛头部列表
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // A null launch object and a null list both fail the isNullOrEmpty check, so in
                // either case only the search icon is shown.
                val headerList = LeagueSelectLaunch.launch?.filterLeagueList
                if (!headerList.isNullOrEmpty()) {
                    // weight(1f) lets the chips fill the space before the 29dp icon and scroll
                    // sideways when they overflow it; with no chips the icon sits at the start of
                    // the row.
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(15.dp),
                        modifier = Modifier
                            .weight(1f)
                            .height(20.dp),
                    ) {
                        // The list is read again here, and orEmpty turns a null list into zero
                        // items rather than a crash.
                        items(LeagueSelectLaunch.launch?.filterLeagueList.orEmpty()) {
                            LeagueFilterItem(vm, it)
                        }
                    }
                }

                // Modifier order matters: size(29) and the background come before padding(4.5), so
                // the tinted square and the click area are 29dp while the image is drawn at 29 − 2
                // × 4.5 = 20dp.
                Image(
                    painter = rememberAsyncImagePainter(
                        R.mipmap.list_icon_search_league_sel,
                        contentScale = ContentScale.FillBounds
                    ),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .size(29.dp)
                        .background(ThemeState.colorScheme.iconBackground)
                        .clickable {
                            // Unlike cancel, this only hides the chips (opening the search field)
                            // and clears the cancel flag. The current filter list and selection are kept.
                            vm.showLeagueSelect.value = false
                            vm.isCancelFilterLeague = false
                        }
                        .padding(4.5.dp)
                )
            }
        }
    }
}

/**
 * Draws one league chip, an icon and a name, styled as selected when its key matches the key of
 * vm.selectedLeague. Keys are compared rather than bean identity, so any bean that shares the
 * selected key is styled as selected.
 */
@Composable
fun LeagueFilterItem(vm: SportHomeVm, filterLeagueBean: FilterLeagueBean) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable {
                // The click passes the whole bean to the selection list, the key as the league ID
                // and the display value as the header label, then clears the cancel flag so later
                // code sees a chosen league rather than a reset.
                vm.updateLeagueSelectList(filterLeagueBean)
                vm.updateLeagueID(filterLeagueBean.key)
                vm.updateHeaderLeague(filterLeagueBean.value)
                vm.isCancelFilterLeague = false
            }
    ) {
        // The selected chip loads imgSelected and every other chip loads img; the painter reloads
        // whenever selection changes which model is passed.
        Image(
            painter = rememberAsyncImagePainter(
                if (vm.selectedLeague.value.key == filterLeagueBean.key) filterLeagueBean.imgSelected else filterLeagueBean.img
            ),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .padding(end = 2.dp)
                .size(20.dp)
        )
        // The same key comparison colours the selected chip's name with the primary colour and
        // every other chip's name with the secondary text colour.
        Text(
            text = filterLeagueBean.value,
            modifier = Modifier,
            style = TextStyle(
                color = if (vm.selectedLeague.value.key == filterLeagueBean.key) ThemeState.colorScheme.primary else ThemeState.colorScheme.textSecondary,
                fontSize = 12.sp
            )
        )
    }
}
