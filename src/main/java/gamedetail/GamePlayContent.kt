/*
 * Builds the plays section: a disclaimer animated by vm.visible, then either an empty-state
 * message when bean has no odds or a filter header plus a GameRatioList of handicaps for the vm's
 * selected type.
 */
package gamedetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.dravitro.business.sport.bean.GameBean
import app.theme3.ThemeState

/**
 * Renders the plays section of the game detail page.
 */
@Composable
internal fun renderPlays(
    modifier : Modifier,
    vm: GameDetailVm,
    navController: androidx.navigation.NavHostController,
    bean: GameBean
) {
    Column(
        modifier = modifier,
    ) {
        // 免责声明
        AnimatedVisibility(visible = vm.visible.value
        ) { DisclaimerLambdas.disclaimerLambda() }

        // With no odds, the message box fills the remaining space and centres the text, and
        // neither the filter header nor the list is composed.
        if (bean.odds.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = "暂无开放玩法",
                    modifier = Modifier.padding(10.dp),
                    style = TextStyle(color = ThemeState.colorScheme.hintColor, fontSize = 12.sp)
                )
            }
        }else{
            // filter header
            drawFilterHeader(vm)
            // odd list
            val typeList = vm.getSelectedType()
            // Keyed on the map and the selected type, so a new map instance or a new selection
            // rebuilds the derived state; derivedStateOf looks the type up again itself, and a
            // type with no entry yields an empty list through orEmpty.
            val handicapList = remember(vm.handicapByType, typeList) {
                derivedStateOf { vm.handicapByType[vm.getSelectedType()].orEmpty() }
            }
            // navController, vm and bean are passed straight through, and handicapList.value is
            // read here so the list recomposes when the derived handicaps change.
            GameRatioList(
                navController,
                Modifier
                    .fillMaxSize()
                    .padding(start = 5.dp, top = 10.dp, end = 5.dp),
                vm,
                bean,
                handicapList.value
            )
        }
    }
}
