/*
 * Builds the check-in page and its two pop-up dialogs. showCheckInPage reads the title and
 * activity id from the previous back-stack entry, builds a DateCheckInVm for that id, and passes
 * the collected load and UI state flows to AppScaffold. Two flags on the view model decide which
 * dialog appears: one lists the check-in messages through showSignList, and a second shows a tip.
 * Each dialog button sends its click back to the view model through resetState or doAction.
 */
package activity.checkin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.share.ShareDialog
import app.share.ShareViewModel
import app.theme3.ThemeState
import app.ui.showConfirmDialog
import app.ui.AppScaffold
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun showSignList(
    uiState: DateCheckInUiState
){
    Column(modifier = Modifier.padding(horizontal = 30.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(20.dp))
        //签到弹框提示信息
        uiState.checkInDialogContentArr?.forEach { item->
            Text(text = item, modifier = Modifier, color = ThemeState.colorScheme.secondaryText, fontSize = 12.sp)
            Spacer(Modifier.height(10.dp))
        }
        //判断是否提示倒计时
        if(uiState.checkInDialogFlag==1){
            // The countdown line appears only when checkInDialogFlag is 1. With the default of -1,
            // only the message list is shown.
            Text(text = "今日截止倒计时:"+uiState.targetDate, modifier = Modifier, color = ThemeState.colorScheme.accentText, fontSize = 12.sp)
            Spacer(Modifier.height(10.dp))
        }
    }
}

@Composable
fun showCheckInPage(navController: NavController, shareViewModel: ShareViewModel = koinViewModel()) {
    // Missing saved-state keys fall back to an empty title and an id of -1. Both are read from the
    // previous back-stack entry (the page that opened this one), so they must be set there before navigating here.
    val metaTitle = navController.previousBackStackEntry?.savedStateHandle?.get<String>("title")?: ""
    val metaId = navController.previousBackStackEntry?.savedStateHandle?.get<Int>("activityId") ?: -1

    // The factory hands metaId to the view model, so a missing "activityId" key gives a view model
    // built for -1.
    val viewModel: DateCheckInVm = viewModel(factory = DateCheckInVm.Factory(metaId))


    // collectAsState recomposes the page whenever either flow emits, so both the top bar and the
    // content reflect the latest values.
    val fetchState by viewModel.loadFlow.collectAsState()
    val uiState by viewModel.uiStateFlow.collectAsState()
    AppScaffold(
        topBar = SignInPageContent(metaTitle, uiState, shareViewModel, navController),
        content = SignInListContent(viewModel, metaId, fetchState, uiState)
    )

    //显示分享弹窗
    ShareDialog(shareViewModel)
    // Dismissing this dialog with the left or cancel button calls resetState with LeftScreen, and
    // only the confirm button calls doAction with DoneCheckIn. The confirm label depends on the
    // same checkInDialogFlag == 1 test that showSignList uses for the countdown line.
    if (viewModel.checkInDoneState.value){
        showConfirmDialog(
            horizontalPadding = 40.dp,
            confirmContent = if(uiState.checkInDialogFlag==1) "确认" else "立即领取",
            content = { showSignList(uiState) },
            leftContent = "稍后再领",
            leftOnClickAction = { viewModel.resetState(ResetStateActionType.LeftScreen) },
            cancelOnClickAction = { viewModel.resetState(ResetStateActionType.LeftScreen) },
            confirmOnClickAction = { viewModel.doAction(CommonActionType.DoneCheckIn) }
        )
    }
    // The empty title and left text leave this tip dialog with no heading and no left label.
    // Cancel resets with TipConfirm, and confirm sends BackHome.
    if (viewModel.confirmDoneState.value){
        //再次显示提示
        showConfirmDialog(
            horizontalPadding = 40.dp,
            title = "",
            tipDialogContent = uiState.tipsDialogContent,
            leftContent = "",
            cancelOnClickAction = { viewModel.resetState(ResetStateActionType.TipConfirm) },
            confirmOnClickAction = { viewModel.doAction(CommonActionType.BackHome) }
        )
    }
}
