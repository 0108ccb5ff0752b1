/*
 * Builds the bottom tab bar of the game list screen as a row of four equal-width cells: a tutorial
 * link, a settings cell, a bet record link and a game results cell. The settings cell keeps its
 * own saveable open flag and shows a bottom sheet with HandicapPanel while it is set, alongside
 * the league choice dialog. The game results cell uses a BetRecordViewModel and a remembered click
 * action, and also composes a loading overlay and the results dialog. TabBar only lays out the
 * cells and hands each one its weight modifier.
 */
package app.sport.gamelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.betrecord.BetRecordViewModel
import app.compose.AppShapes.barShape as BarShape
import app.compose.clickWithAnimatable
import app.compose.onClickAction
import app.compose.rememberImagePainter
import app.home2.SportHomeVm
import app.theme3.BottomSheetDialog
import app.theme3.ThemeState
import app.ui.placeholder.LoadingOverlay
import com.mgty.eqzd.R
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController

/**
 * Renders the settings cell; TabBar does not forward its view model here, so the default
 * viewModel() lookup supplies the SportHomeVm.
 */
@Composable
fun SettingsTab(
    navController: NavHostController, modifier: Modifier, viewModel: SportHomeVm = viewModel()
) {
  // rememberSaveable keeps the sheet open across configuration changes, not just recompositions.
  val isOpenSetting = rememberSaveable { mutableStateOf(false) }
  Column(
      modifier
          .clickWithAnimatable {
            isOpenSetting.value = true
          },
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Image(
        modifier = Modifier
            .padding(bottom = 3.dp)
            .size(24.dp), painter = rememberImagePainter(
            data = R.mipmap.icon_tab_game_settings
        ), contentDescription = ""
    )
    Text(
        text = "设置菜单",
        textAlign = TextAlign.Center,
        style = TextStyle(fontSize = 10.sp, color = ThemeState.theme.colorUnSelectedItemFrame)
    )
  }
  if (isOpenSetting.value) {
    // usePlatformDefaultWidth false lets the sheet span the full width instead of the platform
    // dialog width; dismissing clears the flag that HandicapPanel also receives.
    BottomSheetDialog(
        onDismissRequest = {
          isOpenSetting.value = false
        }, properties = DialogProperties(usePlatformDefaultWidth = false),
        content = {
          HandicapPanel(isOpenSetting, viewModel)()
        }
    )
  }

  // Composed outside the if, so it is present whether or not the settings sheet is open.
  ShowLeagueChooseDialog(viewModel)
}

/**
 * Renders the results cell backed by a BetRecordViewModel taken from the default viewModel()
 * lookup.
 */
@Composable
fun GameResultTab(
    navController: NavHostController,
    modifier: Modifier,
    viewModel: BetRecordViewModel = viewModel()
    ) {
  val ctx = LocalContext.current
  // Keyed on the view model, controller and context, so the same action object survives
  // recompositions and is rebuilt only when one of those changes.
  val action: () -> Unit = remember(viewModel, navController, ctx) {
    GameResultAction(viewModel, navController, ctx)
  }
  Column(
      modifier.onClickAction(onClick = action),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Image(
        modifier = Modifier
            .padding(bottom = 3.dp)
            .size(24.dp), painter = rememberImagePainter(
            data = R.mipmap.icon_game_result
        ), contentDescription = ""
    )
    Text(
        text = "赛果",
        textAlign = TextAlign.Center,
        style = TextStyle(fontSize = 10.sp, color = ThemeState.theme.colorUnSelectedItemFrame)
    )
  }
  // The overlay and dialog are siblings of the Column, so they are composed beside the cell rather
  // than inside it, driven by the view model's state.
  LoadingOverlay(viewModel.noDataState.value)
  GameResultsDialog(viewModel)
}


/**
 * 底部导航栏
 */
@Composable
fun TabBar(navController: NavHostController, viewModel: SportHomeVm) {
  // Each of the four children carries weight 1f, so they split the 49dp bar into equal quarters;
  // shadow comes before clip so the shadow is drawn outside the clipped shape.
  Row(
      modifier = Modifier
          .fillMaxWidth(1f)
          .height(49.dp)
          .shadow(4.dp, BarShape)
          .clip(BarShape)
          .background(
              color = ThemeState.theme.colorHome, shape = BarShape
          ),
  ) {
    Column(modifier = Modifier
        .weight(1f)
        .fillMaxHeight(1f)
        .clickWithAnimatable {
          if (!navController.isPushSu) {
            // The interpolated true becomes literal text, so the route is
            // POLICY_EXPLAIN?GUIDE=true.
            navController.push(
                "POLICY_EXPLAIN?GUIDE=${true}"
            )
          }
        }, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
      Image(
          modifier = Modifier
              .padding(bottom = 3.dp)
              .size(24.dp), painter = rememberImagePainter(
              data = R.mipmap.icon_tab_coach_mark
          ), contentDescription = ""
      )
      Text(
          text = "盘口教程",
          textAlign = TextAlign.Center,
          style = TextStyle(fontSize = 10.sp, color = ThemeState.theme.colorUnSelectedItemFrame)
      )
    }

    // weight exists only in the Row scope, so the modifier is built here and passed in rather than
    // applied inside SettingsTab.
    SettingsTab(navController, modifier = Modifier.weight(1f).fillMaxHeight(1f))

    Column(verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight(1f)
            .clickWithAnimatable {
              navController.pushUp(
                  NavRoute.Main.BetRecord.path
              )
            }) {
      Image(
          modifier = Modifier
              .padding(bottom = 3.dp)
              .size(24.dp), painter = rememberImagePainter(
              data = R.mipmap.icon_tab_betting_record
          ), contentDescription = ""
      )

      Text(
          text = "投注记录",
          textAlign = TextAlign.Center,
          style = TextStyle(
              fontSize = 10.sp,
              color = ThemeState.theme.colorUnSelectedItemFrame
          )
      )

    }

    // Like SettingsTab, this cell gets its view model from its own default lookup, not from
    // TabBar's parameter.
    GameResultTab(navController, modifier = Modifier.weight(1f).fillMaxHeight(1f))
  }
}
