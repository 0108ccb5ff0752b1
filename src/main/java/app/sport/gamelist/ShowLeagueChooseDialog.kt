/*
 * League filter bottom sheet, shown while vm.isFilterOpen is true. Each time it opens, it clears
 * the leagues and loads them again. The 全部 row sets every listed league's pre-chosen flag at once,
 * and each row toggles one league through LeagueItemContent. 取消 and dismissing only close the
 * sheet. 完成 closes it, applies the league filter and reloads the game list.
 */
package app.sport.gamelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewModelScope
import app.compose.AppShapes.sheetShape as SheetShape
import app.compose.noRippleClickable
import app.compose.plainClickable
import app.compose.resolveNightResource
import app.home2.SportHomeVm
import app.theme3.ModalSheet
import app.theme3.ThemeState
import com.mgty.eqzd.R
import kotlinx.coroutines.launch

/**
 * 联赛筛选弹窗
 */
@Composable
fun ShowLeagueChooseDialog(vm: SportHomeVm) {
    // Setting isFilterOpen to false removes the effect and the sheet from composition. Setting it
    // to true again starts the effect anew.
    if (vm.isFilterOpen.value) {
        // The constant key means the effect runs once each time the sheet enters composition, not
        // on every recomposition.
        LaunchedEffect(true) {
            // 弹出对话框时清除全部联赛，再重新请求
            vm.leagues.clear()
            if (vm.leagues.isEmpty()) {
                // Launched in viewModelScope rather than the effect's scope, so the load is not
                // cancelled if the sheet closes before it finishes.
                vm.viewModelScope.launch { vm.loadLeaguesCoroutine() }
            }
        }
        // Dismissing closes the sheet without applying the filter and leaves the pre-chosen flags
        // as they are. usePlatformDefaultWidth = false lets the sheet span the full width, and
        // decorFitsSystemWindows = false lets it draw behind the system bars.
        ModalSheet(onDismissRequest = { vm.isFilterOpen.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false), content = {
            Column(modifier = Modifier.fillMaxSize()) {
                // A 108dp dimmed strip above the sheet body.
                Spacer(modifier = Modifier.fillMaxWidth().height(108.dp).background(Color.Black.copy(alpha = 0.2f)))
                Column(modifier = Modifier.fillMaxSize().clip(SheetShape).background(ThemeState.colorScheme.dialogBackground, SheetShape)) {
                    Box(modifier = Modifier.fillMaxWidth().height(60.dp)) {
                        Text(text = "联赛筛选", modifier = Modifier.align(Alignment.Center).fillMaxWidth(), color = ThemeState.colorScheme.darkTheme, fontSize = 18.sp, textAlign = TextAlign.Center)
                        Text(text = "取消", modifier = Modifier.padding(start = 15.dp).align(Alignment.CenterStart).noRippleClickable(onClick = { vm.isFilterOpen.value = false }), style = TextStyle(color = ThemeState.colorScheme.buttonText, fontSize = 16.sp))
                        // applyLeagueFilter runs before loadList, so the reload is requested only
                        // after the sheet's choices have been applied.
                        Text(text = "完成", modifier = Modifier.padding(end = 15.dp).align(Alignment.CenterEnd).noRippleClickable(onClick = {
                            vm.isFilterOpen.value = false
                            // 关闭对话框后自动请求
                            vm.applyLeagueFilter()
                            vm.loadList()
                        }), style = TextStyle(color = ThemeState.colorScheme.buttonText, fontSize = 16.sp))
                    }
                    Row(modifier = Modifier.fillMaxWidth().height(44.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                        // Toggling 全部 overwrites every league's choice. The sheet lists only the
                        // selected ball type's leagues (loadLeagues asks for its code), so turning
                        // it on chooses those. When it turns off, every league is cleared.
                        Row(modifier = Modifier.plainClickable(onClick = {
                            vm.allLeaguesChecked.value = vm.allLeaguesChecked.value.not()
                            // 全部赛事球类型改变后，自动全选指定该球类型的联赛或全部取消联赛
                            vm.leagues.forEach { league ->
                                league.isPreChoosed.value = vm.allLeaguesChecked.value
                            }
                        }).padding(end = 15.dp), horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(text = "全部", modifier = Modifier, style = TextStyle(color = ThemeState.colorScheme.darkTheme, fontSize = 16.sp))
                            // Shows allLeaguesChecked. The toggle above flips it, and
                            // LeagueSelectAction refreshes it through updateAllLeaguesChecked when
                            // a single row changes.
                            Image(painter = (if (vm.allLeaguesChecked.value) R.mipmap.ic_cb_sec else R.mipmap.ic_cb_nor).resolveNightResource(), contentDescription = "", modifier = Modifier.size(20.dp))
                        }
                    }
                    // weight(1f) gives the list the height left under the 60dp title bar and the
                    // 44dp 全部 row.
                    LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                        // ListIndexAccess returns null for every index, so all rows share one
                        // content type. Each row reads its league by the same index.
                        items(count = vm.leagues.size, contentType = ListIndexAccess(vm.leagues)) { index ->
                            LeagueItemContent(vm.leagues, vm, index)
                        }
                    }
                }
            }
        })
    }
}
