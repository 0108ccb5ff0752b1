/*
 * Builds the member page body as a BoxScope content lambda that a caller runs inside a box. It
 * stacks the header, refresh items, VIP panel and mine content in one vertically scrolling column,
 * with 8dp gaps between sections.
 */
package app.mine

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.mine.ui.MemberViewModel
import app.mine.ui.VipPanel

/**
 * “我的”页刷新内容
 */
fun memberRefreshContent(
    navController: NavController,
    viewModel: MemberViewModel
): @Composable BoxScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        //“我的”页 顶部信息区
        memberHeader(navController)

        memberRefreshItems(navController, viewModel)
        Spacer(modifier = Modifier.height(8.dp))
        // memberUpInfo.value is read while composing, so the panel gets whatever value the view
        // model holds at that moment.
        VipPanel(navController, viewModel.memberUpInfo.value, viewModel)

        Spacer(modifier = Modifier.height(8.dp))
        MineContent(navController, viewModel)
        // The 60dp tail adds space after MineContent so the end of the column can scroll clear of
        // the bottom edge.
        Spacer(modifier = Modifier.height(60.dp))
    }
}
