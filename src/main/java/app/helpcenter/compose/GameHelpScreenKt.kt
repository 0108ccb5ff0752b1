/*
 * Shows a game introduction screen from a question passed as JSON through the previous back-stack
 * entry and parsed with Moshi. The screen is one lazy list: the title, a four-tab category strip,
 * then the answers for the chosen tab. The tab choice lives in a single MutableState owned by the
 * screen; the strip writes it and the answer items are rebuilt from it. renderAnswer draws each
 * answer: plain children become indented text, and children that have their own items become
 * equal-width table rows.
 */
@file:JvmName("GameHelpScreenKt")

package app.helpcenter.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.theme3.ThemeState
import app.ui.AppScaffold
import app.ui.AppTopBar
import com.dravitro.api.moshi
import com.dravitro.business.activity.helpCenter.game.GameAnswer
import com.dravitro.business.activity.helpCenter.game.GameQuestion

/**
 * Draws the title, then walks the children. A child with no items is drawn by recursion after an 8
 * dp gap, and each call adds its own 16 dp horizontal padding, so that text is indented. A child
 * with items becomes one 38 dp row of its items' titles; anything nested below those items is not
 * drawn.
 */
@Composable
fun renderAnswer(answer: GameAnswer) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp, horizontal = 16.dp)
    ) {
        Text(
            answer.title,
            fontSize = 12.sp,
            color = ThemeState.colorScheme.onSurface
        )
        answer.items?.forEach { item ->
            if (item.items == null) {
                Spacer(Modifier.height(8.dp))
                renderAnswer(item)
            } else {
                // a row group starting with "上半场" gets a highlighted background and dividers
                val showTopLine = item.items?.firstOrNull()?.title == "上半场"
                // Every row is 38 dp tall; the highlighted case only adds a coloured background
                // with rounded top corners.
                var m: Modifier = Modifier.height(38.dp)

                if (showTopLine) {
                    Spacer(Modifier.height(10.dp))
                    m = m.then(
                        Modifier.background(
                            Color(0xFFC19863),
                            RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                        )
                    )
                }
                Row(m, verticalAlignment = Alignment.CenterVertically) {
                    // Each cell has weight 1, so the row splits evenly: three cells take a third
                    // of the width each.
                    item.items?.forEachIndexed { index, answerItem ->
                        Text(
                            answerItem.title,
                            fontSize = 14.sp,
                            modifier = Modifier.wrapContentHeight().weight(1f, true),
                            color = ThemeState.colorScheme.secondaryText,
                            textAlign = TextAlign.Center
                        )
                        if (showTopLine) {
                            // Dividers go only between cells: with 3 cells, indices 0 and 1 get
                            // one and the last does not.
                            if (index < item.items!!.size - 1) {
                                VerticalDivider(
                                    Modifier.width(1.dp),
                                    thickness = 0.dp,
                                    color = Color.White
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun GameIntroScreen(nav: NavController) {
    // Both early returns leave the screen empty: when there is no questionJson, or when it does
    // not parse into a GameQuestion.
    val questionJson = nav.previousBackStackEntry?.savedStateHandle?.get<String>("questionJson") ?: return
    val categoryName = nav.previousBackStackEntry?.savedStateHandle?.get<String>("categoryName")
    // Parsing is remembered, so it runs on the first composition and recompositions reuse the
    // result.
    val question = remember { moshi.adapter(GameQuestion::class.java).fromJson(questionJson) } ?: return

    AppScaffold(
        topBar = {
            AppTopBar(title = "游戏介绍", onBack = { nav.popBackStack() })
        }
    ) { paddingValues ->
        val selectedIndex = remember { mutableStateOf(0) }
        Column(
            Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(ThemeState.colorScheme.background)
        ) {
            Spacer(Modifier.height(10.dp))
            LazyColumn(
                Modifier
                    .fillMaxSize()
                    .background(ThemeState.colorScheme.surface)
            ) {
                item(content = QuestionTitleItem(question))
                // The block below reads selectedIndex.value, so a tap rebuilds the answers for the
                // new index. An index past the end of datas, or an entry that is not a list, gives
                // no answers, and elements Moshi turns into null are dropped.
                item(content = CategoryTabsItem(selectedIndex))
                // datas holds one list of answers per tab; a plain answer is text, one with items a table.
                (question.datas.getOrNull(selectedIndex.value) as? List<*>)?.mapNotNull { moshi.adapter(GameAnswer::class.java).fromJsonValue(it) }
                    ?.forEach { item(content = if (it.items == null) GameAnswerItem(it) else GameAnswerRowItem(it)) }
            }
        }
    }
}

@Composable
fun CategoryTabs(selectedIndex: Int, onClick: (index: Int) -> Unit) {
    // The tab index chosen here is the index GameIntroScreen uses into question.datas.
    val keys = listOf(
        "好博体育", "熊猫体育", "IM体育", "沙巴体育",
    )
    val enabled = selectedIndex

    // The 1 dp inner padding on the grey track leaves a thin grey rim around the white selected
    // tab.
    Row(
        Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .height(20.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color(0xFFEFEFEF))
            .padding(1.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // One tab is shown as selected when selectedIndex is in 0..3 and none otherwise; a tap
        // reports the tab's own index.
        keys.forEachIndexed { index, title ->
            CategoryTab(title, index == enabled) {
                onClick(index)
            }
        }
    }
}

@Composable
fun RowScope.CategoryTab(title: String, enabled: Boolean, onClick: () -> Unit) {
    val bg = if (enabled) Color.White else Color(0xFFEFEFEF)
    val textColor = if (enabled) Color.Black else ThemeState.colorScheme.secondaryText

    // Clipping before clickable keeps the touch ripple inside the rounded shape.
    Box(
        Modifier
            .fillMaxHeight()
            .weight(1f, true)
            .clip(RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
            .background(bg)
    ) {
        Text(
            title,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        )

    }
}
