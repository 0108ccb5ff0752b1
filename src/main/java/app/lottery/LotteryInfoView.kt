/*
 * Lays out one lottery's details in a vertically scrolling column: a full-width image, an optional
 * row of tabs for picking one play, the selected play's LotteryContent, and the rules. The
 * selected tab index is the only state here and is saved across recreation. The draw callback and
 * drawType pass straight through to LotteryContent untouched.
 */
package app.lottery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ResourceIcon
import app.compose.clickable
import app.theme3.ThemeState
import app.web.RuleView
import com.dravitro.api.LotteryDrawResponseItem
import com.dravitro.api.LotteryInfo
import com.dravitro.api.PlayBean
import androidx.navigation.NavHostController

/**
 * If playList is null or empty, the tabs and LotteryContent are skipped and only the image and
 * rules appear.
 */
@Composable
fun LotteryInfoView(
    navController: NavHostController?,
    data: LotteryInfo,
    drawType: Int,
    draw: (index: Int, m: Int, PlayBean, callback: (LotteryDrawResponseItem?) -> Unit) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ResourceIcon(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(), data.image, contentScale = ContentScale.FillWidth
        )
        val playList = data.playList
        if (!playList.isNullOrEmpty()) {
            // Starts at 0, the first play, and survives configuration changes; it is only created
            // when the list has entries.
            val selectedIndex = rememberSaveable { mutableStateOf(0) }
            // One play needs no tabs, so the row appears only for two or more entries.
            if (playList.size > 1) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Tapping a tab sets selectedIndex, which recomposes with that play; type 0
                    // gets one label and every other type the other, so two plays of the same type
                    // show the same label.
                    playList.forEachIndexed { index, playBean ->
                        Text(
                            modifier = Modifier.width(80.dp).clickable(onClick = {
                                selectedIndex.value = index
                            }).padding(vertical = 8.dp),
                            text = if( playBean.type == 0) "投注抽奖" else "存款抽奖",
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = if (selectedIndex.value == index) ThemeState.colorScheme.accent else ThemeState.colorScheme.textSecondary,
                                fontSize = 16.sp
                            )
                        )
                    }
                }
            }
            // coerceAtMost guards against a saved index that outlives a shorter list: with index 2
            // saved and a list of 2 plays, lastIndex 1 is used instead of throwing.
            LotteryContent(navController, playList[selectedIndex.value.coerceAtMost(playList.lastIndex)], drawType,  draw)
        }
        RuleView(
            modifier = Modifier.padding(15.dp).fillMaxWidth(),
            data.rule
        )
    }
}
