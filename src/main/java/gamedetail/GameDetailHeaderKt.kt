/*
 * Draws a transparent, full-width top bar under the status bar, with a back button at the start
 * and a title centred over the same box. Two vm flags, tabs and filter, drive the bar. While
 * either flag is set, back clears both instead of leaving the screen, and the title is hidden.
 * When the vm has games, the title shows a drop-down arrow, and tapping it toggles the vm's
 * loading flag.
 */
package gamedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.TopBarHeight

@Composable
internal fun GameDetailHeader(
    navController: NavController,
    modifier: Modifier,
    vm: GameDetailVm
) {
    Box(modifier) {
        Box(
            Modifier.background(Color.Transparent, RectangleShape).statusBarsPadding().height(TopBarHeight).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Leaves the screen only when neither tabs nor filter is shown, so a first back
                // press just closes those. The trailing Unit makes the lambda return Unit rather
                // than popBackStack's Boolean, as onClick requires.
                val onBack = remember(vm, navController) { { if (!vm.isShowTabs() && !vm.isShowFilter()) navController.popBackStack() else { vm.setShowTabs(false); vm.setShowFilter(false) }; Unit } }
                IconButton(onClick = onBack) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = "", tint = Color.White)
                }
                // Pushes the back button to the start edge, so it never crowds the title, which
                // the outer box centres on its own.
                Spacer(Modifier.weight(1f))
            }

            // Keyed on vm.games, so a new list recomputes it; with zero games the title can't be
            // clicked and shows no arrow.
            val showArrow by remember(vm.games) { derivedStateOf { vm.games.isNotEmpty() } }
            if (!vm.isShowTabs() && !vm.isShowFilter()) {
                // Flips the loading flag on each tap; GameDetailStatusBarEffect watches that flag
                // to recolour the status bar icons.
                val onTitleClick = remember(vm) { { vm.setLoading(!vm.isLoading()) } }
                Row(
                    Modifier.clickable(enabled = showArrow, onClick = onTitleClick),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = vm.gameParam.title,
                        modifier = Modifier.widthIn(max = 200.dp),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                    )
                    if (showArrow) {
                        Icon(Icons.Filled.ArrowDropDown, "", tint = Color.White)
                    }
                }
            }
        }
    }
}
