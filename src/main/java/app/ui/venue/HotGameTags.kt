/*
 * Renders the view model's hot games as tappable tags inside the search screen's FlowRow; each tap
 * hands its game to the view model's hot-game search.
 */
package app.ui.venue

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.compose.noRippleClickable
import app.theme3.ThemeState

/** One bordered, clickable tag per hot game of the view model. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.HotGameTags(vm: EgameSearchVm) {
    // An empty hotGames draws no tags under the header. Border and background come before the
    // clickable and the padding, so the 10dp by 3dp padding sits inside the outline and the whole
    // tag, padding included, answers a tap.
    vm.hotGames.forEach { game ->
        Text(
            text = game.name,
            modifier = Modifier
                .border(0.5.dp, ThemeState.colors().border, AppShapes.tag)
                .background(brush = ThemeState.colors().brush1Style, shape = AppShapes.tag)
                .noRippleClickable { vm.searchHotGame(game) }
                .padding(horizontal = 10.dp, vertical = 3.dp),
            style = TextStyle(color = ThemeState.colors().labelText, fontSize = 14.sp),
        )
    }
}
