/*
 * Draws one game's card in a list: an optional status row, one row per team, and an optional row
 * of icons. Every part is read straight from the GameBean during composition. The card's only
 * output is the collect callback, fired with the game and its league when the collect icon is
 * tapped. Hot games drop both the status row and the icon row. Values exposed through .value (the
 * collect flag, field time, score text and expanded flag) are read each time the card composes.
 */
@file:JvmName("GameItemCardKt")

package app.sport.gamelist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.Placeholder
import app.common.formatDisplay
import app.theme3.ThemeState
import app.widget.TimerEffect
import app.compose.appClickable
import app.widget.resPainter
import com.mgty.eqzd.R
import com.dravitro.business.sport.bean.GameBean
import com.dravitro.business.sport.bean.LeagueGames

/**
 * basicMarquee on the team names is an experimental foundation API, and this opt-in covers its use
 * in the function.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GameItem(
    modifier: Modifier,
    gameBean: GameBean,
    leagueBean: LeagueGames,
    filterGameName: String,
    collect: (gameBean: GameBean, leagueBean: LeagueGames) -> Unit
) {
    // The caller's modifier sizes and places the whole card, while each inner row builds its own
    // fresh modifier.
    Column(modifier = modifier) {
        //////////////////////////比分或时间
        if (!gameBean.isHot) {
            Row(
                modifier = Modifier
                    .padding(start = 10.dp, top = 2.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                //收藏图标
                Image(
                    painter = resPainter(
                        if (gameBean.isAttachGame.value) R.mipmap.ic_collect_sel
                        else R.mipmap.ic_collect
                    ), contentDescription = "",
                    modifier = Modifier
                        .padding(end = 3.dp)
                        .size(12.dp)
                        .appClickable {
                            // The click only forwards the game and its league. The icon switches
                            // between the selected and plain image solely from isAttachGame.value,
                            // so changing that flag is left to whoever handles collect.
                            collect.invoke(gameBean, leagueBean)
                        }
                )
                // Status text is shown only when it is non-empty and the game is collected. In
                // every other case the row shows the formatted score text instead; for example, a
                // collected game with an empty status still shows the score.
                if (gameBean.gameStatus.isNotEmpty() && gameBean.isCollected) {
                    //比赛状态
                    Text(
                        text = gameBean.gameStatus, style = TextStyle(
                            color = ThemeState.colorScheme.textSecondary,
                            fontSize = 12.sp
                        )
                    )
                    // This is checked once per composition. If currentFieldCountTime is empty at
                    // that point, neither the timer nor the time text is created.
                    if (gameBean.currentFieldCountTime.value.isNotEmpty()) {
                        //场上时间，由 TimerEffect 定时刷新
                        val fieldTime = remember { mutableStateOf("") }
                        // fieldTime is remembered, so it survives recomposition. It starts blank
                        // and only copies the game's field time when TimerEffect runs this block,
                        // so the shown text can lag the source value until then.
                        TimerEffect {
                            fieldTime.value = gameBean.currentFieldCountTime.value
                        }
                        Text(
                            text = fieldTime.value, style = TextStyle(
                                color = ThemeState.colorScheme.textSecondary,
                                fontSize = 12.sp
                            )
                        )
                    }
                } else {
                    Text(
                        text = formatDisplay(gameBean.scoreText.value), style = TextStyle(
                            color = ThemeState.colorScheme.textSecondary,
                            fontSize = 12.sp
                        )
                    )
                }
            }
        } else {
            // Hot games get a 19dp spacer in place of the status row, and further down they skip
            // the icon row entirely.
            Placeholder(Modifier.height(19.dp))
        }
        //////////////////////////比分或时间
        ///////////////////////////队伍名称
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(38.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //队名
            Text(
                text = gameBean.teamH,
                style = TextStyle(
                    color = ThemeState.colorScheme.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W300
                ),
                maxLines = 1,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp)
                    .basicMarquee()
            )
            //非空且不为 "0" 时显示的角标
            if (gameBean.hScore.isNotEmpty() && gameBean.hScore != "0") {
                // The badge is shown for any non-empty value other than the exact string "0", so
                // "2" shows while "" or "0" hide. A value like "00" would still show, because the
                // check is a plain string comparison.
                Text(
                    text = gameBean.hScore, modifier = Modifier
                        .background(Color.Red, RectangleShape)
                        .padding(3.dp), style =
                    TextStyle(
                        color = Color.White,
                        fontSize = 10.sp
                    )
                )
            }

            // Unlike the badge, this count has no empty or zero check. Whenever isCollected is
            // true, the value's toString is printed with 11dp of right padding.
            if (gameBean.isCollected) {
                Text(
                    text = gameBean.cRedCard.toString(),
                    style = TextStyle(
                        color = ThemeState.colorScheme.textAccent,
                        fontSize = 14.sp,
                        fontWeight =
                        FontWeight.W500
                    ),
                    modifier = Modifier.padding(end = 11.dp)
                )
            }
        }
        // The second team row repeats the first one's layout. The name takes all width left over
        // through weight(1f), stays on one line, and scrolls through basicMarquee when it is too
        // long.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(38.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //队名
            Text(
                text = gameBean.teamC,
                style = TextStyle(
                    color = ThemeState.colorScheme.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W300
                ),
                maxLines = 1,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp)
                    .basicMarquee()
            )
            //非空且不为 "0" 时显示的角标
            if (gameBean.cScore.isNotEmpty() && gameBean.cScore != "0") {
                Text(
                    text = gameBean.cScore, modifier = Modifier
                        .background(Color.Red, RectangleShape)
                        .padding(3.dp), style =
                    TextStyle(
                        color = Color.White,
                        fontSize = 10.sp
                    )
                )
            }

            // This follows the same collected-only rule as the count in the first team row.
            if (gameBean.isCollected) {
                Text(
                    text = gameBean.hRedCard.toString(), style = TextStyle(
                        color = ThemeState.colorScheme.textAccent,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500
                    ),
                    modifier = Modifier.padding(end = 11.dp)
                )
            }
        }
        //////////////////////////其他图标
        if (!gameBean.isHot) {
            // Icons are placed left to right in a fixed order with 5dp gaps, each shown by its own
            // flag, so anything from none to all three can appear. With none shown, the row is
            // empty but still keeps its 27dp top padding.
            Row(
                modifier = Modifier.padding(start = 10.dp, top = 27.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                // The video icon appears whenever gameKey is non-empty.
                if (gameBean.gameKey.isNotEmpty()) {
                    //视频
                    Image(
                        painter = resPainter(R.mipmap.ic_video), contentDescription =
                        "",
                        modifier = Modifier.size(18.dp)
                    )
                }
                // The ground icon depends only on isGameOver.
                if (gameBean.isGameOver) {
                    //场地图标
                    Image(
                        painter = resPainter(R.mipmap.ic_sportground),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp)
                    )
                }
                // The midfield icon reads isExpanded.value, so it follows that value on each
                // composition.
                if (gameBean.isExpanded.value) {
                    //中场图标
                    Image(
                        painter = resPainter(R.mipmap.ic_midfield), contentDescription =
                        "",
                        modifier = Modifier.size(18.dp)
                    )
                }
            }
        }
    }
}
