/*
 * Draws the controls laid over a match's live stream: a header with a back button and the two team
 * names, and a bottom row of action icons. All of it is composed only while the view model reports
 * the filter or the tabs as shown, with StreamScreen and AddressScreen drawn beneath the controls.
 * Header and icons both follow vm.showHeader. Each time it becomes true, a LaunchedEffect starts
 * HideStreamTipCoroutine, which after four seconds sets it back to false and asks for immersive
 * fullscreen. A lifecycle resume sets it to true again, which restarts that cycle.
 */
package app.ui.items

import app.ui.TopBarHeight as HeaderBarHeight
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.CropFree
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import com.dravitro.business.sport.bean.GameBean
import app.compose.ImagePainter
import app.compose.ComposeHelpers.LifecycleEffect
import app.compose.clickableItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import gamedetail.BarrageToggle
import gamedetail.GameDetailVm
import app.theme3.ThemeState

/*
 * GameDetailStreamView：比赛直播区域上的叠加 UI。
 *
 * - 顶部：返回按钮（非全屏时）+ 队伍信息；
 * - 底部：视频/场地/信息/声音/弹幕/全屏等操作图标；
 * - 头部显示 4 秒后自动隐藏，只保留直播画面。
 *
 * 入参说明：
 * - modifier：外部布局传入的尺寸/对齐。
 * - vm：GameDetailVm（直播区域的状态与操作方法）。
 * - gameBean：当前比赛数据（队伍名等）。
 * - isFullscreen：当前是否全屏（影响返回按钮与左侧占位是否展示）。
 */
@Composable
fun GameDetailStreamView(
    modifier: Modifier,
    vm: GameDetailVm,
    gameBean: GameBean,
    isFullscreen: Boolean,
) {
    // Read once so that the back button, the fullscreen icon and the auto-hide timer all use the
    // same context, which reaches lockOrientation and, through the timer, FullscreenUiCoroutine.
    val context = LocalContext.current

    Box(modifier = modifier) {
        // When neither flag is set, the outer Box stays empty and no timer or lifecycle callback
        // is registered, so nothing auto-hides in that state.
        if (vm.isShowFilter() || vm.isShowTabs()) {
            val showHeader = vm.showHeader
            // ==================== 4s 后隐藏顶部 UI 逻辑 ====================
            LaunchedEffect(showHeader.value) {
                // The effect restarts whenever showHeader.value changes and cancels its previous
                // run. For example, true → false → true within four seconds drops the first timer
                // and starts a fresh four-second one. A change to false starts nothing.
                if (showHeader.value) {
                    try {
                        // The timer runs as a child of the effect's coroutine, so a key change or
                        // leaving composition cancels it before it can hide the header.
                        // HideStreamTipCoroutine itself moves to the main thread for the window
                        // flags.
                        launch(Dispatchers.IO) {
                            HideStreamTipCoroutine(vm, context)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // 生命周期事件回调
            val onLifecycleEvent = remember(vm) { { vm.showHeader.value = true } }
            // The callback passed as onResume sets showHeader to true. If it was false, the effect
            // key changes, the header and icons reappear, and a new four-second timer starts.
            LifecycleEffect(onResume = onLifecycleEvent)

            // Children of this Box are drawn in order. The stream and address content therefore
            // sit underneath, and the control Column, added last, is drawn on top of them.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                if (vm.isShowFilter()) {
                    StreamScreen(vm)
                }
                // When both flags are true, both contents are composed at once, with AddressScreen
                // drawn over StreamScreen.
                if (vm.isShowTabs()) {
                    AddressScreen.Content(vm)
                }
                // statusBarsPadding keeps the header below the status bar inset. The weighted
                // Spacer further down pushes the icon row to the bottom edge.
                Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
                    // ==================== 顶部队伍信息 ====================
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(HeaderBarHeight),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // Unlike the bottom row, the header is added and removed without animation
                        // as showHeader flips.
                        if (showHeader.value) {
                            // The back row and the centred team row both fill the same Box and
                            // overlap. The names therefore stay centred across the full width
                            // whether or not the back button is present.
                            if (!isFullscreen) {
                                // 非全屏时在左侧展示返回按钮
                                Row(
                                    modifier = Modifier.fillMaxSize(),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // This passes true, the same argument the fullscreen icon
                                    // passes while not in fullscreen, so in this state both
                                    // buttons make the same lockOrientation call.
                                    val onBack = remember(vm, context) { { vm.lockOrientation(context, true) } }
                                    IconButton(onClick = onBack) {
                                        Icon(
                                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                            contentDescription = "",
                                            tint = Color.White,
                                        )
                                    }
                                    Spacer(Modifier.weight(1f))
                                }
                            }
                            Row(
                                modifier = Modifier.fillMaxSize(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                val gameBeanDefaultTextStyle =
                                    TextStyle(
                                        color = Color.White,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                // Each name is capped at 80dp on one line, so a long name is cut
                                // off at that width instead of pushing the vs aside. The left name
                                // aligns to its end so that it sits against the vs.
                                Text(
                                    gameBean.leftTeamName,
                                    modifier = Modifier.widthIn(max = 80.dp),
                                    textAlign = TextAlign.End,
                                    maxLines = 1,
                                    style = gameBeanDefaultTextStyle
                                )
                                Text(
                                    "vs",
                                    modifier = Modifier.padding(horizontal = 6.dp),
                                    maxLines = 1,
                                    style = gameBeanDefaultTextStyle
                                )  // 中间显示 vs
                                Text(
                                    gameBean.rightTeamName,
                                    modifier = Modifier.widthIn(max = 80.dp),
                                    maxLines = 1,
                                    style = gameBeanDefaultTextStyle
                                )
                            }
                        }
                    }
                    Spacer(Modifier.weight(1f))
                    // ==================== 底部操作图标 ====================
                    // 使用不带 ColumnScope 接收者的 AnimatedVisibility
                    androidx.compose.animation.AnimatedVisibility(
                        visible = showHeader.value,
                    ) {
                        // This row animates in and out with showHeader, so it disappears at the
                        // same moment as the header when the timer fires.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 10.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // In non-fullscreen mode the icons start 40dp further right. In
                            // fullscreen they start at the row's own 10dp padding.
                            if (!isFullscreen) {
                                Spacer(Modifier.width(40.dp))
                            }
                            // The video icon appears only when the match has video. remember(vm)
                            // keeps the same click lambda across recompositions until vm changes.
                            if (gameBean.hasVideo()) {
                                // 视频模式图标
                                val onVideoClick = remember(vm) { { vm.playVideo() } }
                                Image(
                                    painter = ImagePainter(R.mipmap.ic_video),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(16.dp)
                                        .clickableItem(onClick = onVideoClick),
                                )
                            }
                            if (gameBean.hasSportGround()) {
                                // 场地图标：对应区域显示时高亮为主题色
                                val onGroundClick = remember(vm) { { vm.playAnimation() } }
                                // The ground icon is tinted with the theme's primary colour while
                                // the tabs content is shown, and white otherwise.
                                val tint: Color = if (vm.isShowTabs()) {
                                    ThemeState.colors().primary
                                } else {
                                    Color.White
                                }
                                Image(
                                    painter = ImagePainter(R.mipmap.ic_sportground_unsel),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(start = 13.dp)
                                        .size(15.dp)
                                        .clickableItem(onClick = onGroundClick),
                                    colorFilter = ColorFilter.tint(tint),
                                )
                            }
                            // This weighted Spacer pushes the info, sound, barrage and fullscreen
                            // group to the right end, whichever icons come before it.
                            Spacer(Modifier.weight(1f))
                            Row(
                                modifier = Modifier.padding(end = 10.dp),
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Each tap flips showBottomSheet. The icon below is tinted primary
                                // while the flag is true, so it follows the flag even when other
                                // code changes it.
                                val onInfoClick = remember(vm) { { vm.showBottomSheet.value = !vm.showBottomSheet.value } }
                                Image(
                                    painter = ImagePainter(R.mipmap.ic_important_info),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(24.dp)
                                        .clickableItem(onClick = onInfoClick),
                                    colorFilter = ColorFilter.tint(
                                        if (vm.showBottomSheet.value) ThemeState.colors().primary else Color.White
                                    ),
                                )
                                // The sound toggle appears only while the filter content is shown.
                                // It flips isMuted, and the icon shows VolumeOff while muted and
                                // VolumeUp otherwise.
                                if (vm.isShowFilter()) {
                                    // 声音开关图标
                                    val onVolumeClick = remember(vm) { { vm.playerState.isMuted.value = !vm.playerState.isMuted.value } }
                                    val volumeOffIcon =
                                        if (vm.playerState.isMuted.value == true) Icons.AutoMirrored.Filled.VolumeOff else Icons.AutoMirrored.Filled.VolumeUp
                                    Image(
                                        imageVector = volumeOffIcon,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(24.dp)
                                            .clickableItem(onClick = onVolumeClick),
                                        colorFilter = ColorFilter.tint(Color.White),
                                    )
                                }
                                BarrageToggle(vm, Modifier)
                                // 全屏切换按钮
                                val onFullscreenClick = remember(vm, isFullscreen, context) {
                                    { vm.lockOrientation(context, !isFullscreen) }
                                }
                                // The click lambda above is keyed on isFullscreen so it sees the
                                // current mode. When not fullscreen it calls
                                // lockOrientation(context, true), and when fullscreen it passes
                                // false. Without the key it would keep the first composition's
                                // value and request the same state every time. The icon stays
                                // CropFree in both modes.
                                val icon = Icons.Filled.CropFree
                                Image(
                                    imageVector = icon,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(24.dp)
                                        .clickableItem(onClick = onFullscreenClick),
                                    colorFilter = ColorFilter.tint(Color.White),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
