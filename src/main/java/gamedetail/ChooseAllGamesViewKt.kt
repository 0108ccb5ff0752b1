/*
 * Draws a full-screen overlay that lists the games held by GameDetailVm, shown only while
 * vm.isLoading() returns true. ChooseAllGamesView builds a dimmed backdrop with a panel on top: a
 * toolbar holding a back button and the current title, then a scrollable column of cards, each
 * filled in by GameRow. Every way of dismissing it calls vm.hideGames(): the system back press,
 * the back button, a tap on the title, or a tap on the dim area or the empty list space. Tapping a
 * card calls vm.selectGame with that bean and a ChatVm.
 */
package gamedetail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chat.ChatVm
import com.mgty.eqzd.R
import com.dravitro.business.sport.bean.GameBean
import app.compose.CardShape
import app.compose.ImagePainter
import app.compose.noRippleClickable
import app.theme3.ThemeState
import app.ui.TopBarHeight as ToolbarHeight
import util.support.ArrayUtils

@Composable
fun ChooseAllGamesView(vm: GameDetailVm) {
    // The ViewModel is looked up before the early return, so this composable call runs on every
    // composition whether or not the overlay is visible; it is only handed on to selectGame.
    val chatVm: ChatVm = viewModel()

    // When isLoading() is false nothing below is composed, so the BackHandler is not registered
    // and back presses go to whatever handler sits below.
    if (!vm.isLoading()) return

    // While the list is showing, a back press closes the list instead of leaving the screen.
    BackHandler {
        vm.hideGames()
    }

    // The title and gameId in this gameParam drive both the header text and which card gets
    // outlined.
    val param = vm.gameParam
    // Outer layer covers the whole screen with 30% black. Taps that no clickable child consumes
    // fall through to this detectTapGestures and close the list.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .pointerInput(Unit) {
                // Tapping the dimmed area closes the list
                detectTapGestures(onTap = { vm.hideGames() })
            }
    ) {
        // The themed panel spans the status-bar area, the toolbar and the card list. The dim area
        // below the list stays visible.
        Column(
            Modifier
                .fillMaxWidth()
                .background(ThemeState.colorScheme.topBarBackground)
        ) {
            // Pushes the toolbar below the status-bar inset so the panel colour runs behind the
            // status bar.
            Spacer(Modifier.statusBarsPadding())
            // Two rows are layered in one centred Box. The first pins the back button to the start
            // edge, and the second centres the title independently of the button's width.
            Box(
                Modifier
                    .height(ToolbarHeight)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { vm.hideGames() }) {
                        Icon(Icons.Filled.ArrowBack, "", Modifier, tint = ThemeState.colorScheme.primary)
                    }
                    Spacer(Modifier.weight(1F))
                }
                Row(
                    Modifier.noRippleClickable { vm.hideGames() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title is capped at 200dp on a single line, and basicMarquee scrolls it
                    // horizontally when it is longer.
                    Text(
                        param.title,
                        Modifier
                            .basicMarquee()
                            .widthIn(max = 200.dp),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = ThemeState.colorScheme.primary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // Down arrow tinted primary next to the title, rotated 180 degrees when
                    // isLoading() is true.
                    Image(
                        painter = ImagePainter(R.mipmap.icon_arrowdown_nor),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp)
                            .rotate(if (vm.isLoading()) 180F else 0F),
                        colorFilter = ColorFilter.tint(ThemeState.colorScheme.primary)
                    )
                }
            }
            // Taps on the gaps between cards hit this clickable and close the list. Taps on a card
            // go to the card's own clickable instead.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .noRippleClickable { vm.hideGames() }
                    .padding(horizontal = 15.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // One card per entry of vm.games, in list order. An empty list leaves only the
                // padded, still-clickable area.
                vm.games.forEach { bean ->
                    // The currently opened game is outlined
                    val borderColor = if (bean.gameId == param.gameId) {
                        ThemeState.colorScheme.highlight
                    } else {
                        Color.Transparent
                    }
                    // Every card keeps the same 0.5dp border. Non-current cards draw it
                    // transparent, so their size and shape match the highlighted one.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(82.dp)
                            .noRippleClickable { vm.selectGame(bean, chatVm) }
                            .background(ThemeState.colorScheme.itemBackground, CardShape)
                            .border(0.5.dp, borderColor, CardShape)
                            .padding(vertical = 5.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        GameRow(bean)
                    }
                }
            }
        }
    }
}

/**
 * Splits the width into three equal weighted columns: teamH on the left, a score block in the
 * centre and teamC on the right.
 */
@Composable
fun GameRow(bean: GameBean) {
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            Modifier.weight(1F).padding(horizontal = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                bean.teamH,
                style = TextStyle(
                    color = ThemeState.colorScheme.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.8.sp
                )
            )
        }
        Column(
            Modifier.weight(1F),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isCollected chooses the centre content. When true it shows gameStatus with
            // currentFieldCountTime above the numeric score. Otherwise it shows the formatted
            // scoreText above a large "VS".
            if (bean.isCollected) {
                Text(
                    "${bean.gameStatus} ${bean.currentFieldCountTime.value}",
                    style = TextStyle(
                        color = ThemeState.colorScheme.primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 16.8.sp
                    )
                )
                // Prints cScore first, then hScore, joined by " - ". For example, cScore 2 and
                // hScore 1 render as "2 - 1".
                Text(
                    "${bean.cScore} - ${bean.hScore}",
                    style = TextStyle(
                        color = ThemeState.colorScheme.primary,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            } else {
                // scoreText.value goes through ArrayUtils.formatScore before display, centred at
                // 14sp.
                Text(
                    ArrayUtils.formatScore(bean.scoreText.value),
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = ThemeState.colorScheme.primary, fontSize = 14.sp)
                )
                Text(
                    "VS",
                    style = TextStyle(
                        color = ThemeState.colorScheme.primary,
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
        // Mirrors the left column, with the same padding and style, for teamC.
        Column(
            Modifier.weight(1F).padding(horizontal = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                bean.teamC,
                style = TextStyle(
                    color = ThemeState.colorScheme.primary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.8.sp
                )
            )
        }
    }
}
