/*
 * Draws a full-screen panel for choosing a league filter and a handicap type, with a dimmed area
 * above and the content column stacked at the bottom. The panel does not own its visibility: it
 * writes false to the caller's isOpen from both the dimmed area and the close button, and never
 * sets it true. The league row reads sportType and selectedIds from SportHomeVm and hands taps to
 * its league intent. The handicap chips both read and write SportSettings.handicapType, so the
 * highlighted chip is whatever that shared setting holds.
 */
package app.sport.gamelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.AppShapes
import app.compose.ComposeHelpers
import app.compose.gapClickable
import app.compose.simpleClickable
import app.home2.SportHomeVm
import app.sport.api.SportSettings
import app.sport.util.getHandicapTypeName
import app.theme3.ThemeState
import app.ui.LineDivider as DividerLine
import com.mgty.eqzd.R
import com.dravitro.business.sport.bean.SportMainType

/**
 * isOpen belongs to the caller; this class only ever sets it to false, so opening the panel is the
 * caller's job.
 */
class HandicapPanel(val isOpen: MutableState<Boolean>, viewModel: SportHomeVm) {
    /**
     * Kept private; read for sportType and selectedIds, and used to reach leagueIntent.
     */
    private val viewModel: SportHomeVm = viewModel

    /**
     * Being a composable invoke operator, an instance is drawn by calling it like a function, e.g.
     * panel().
     */
    @Composable
    operator fun invoke(){
        // The weight(1f) spacer takes all the height the content column leaves over, which is what
        // pushes the content to the bottom edge.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // 上方遮罩，点击关闭面板
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.Black.copy(alpha = 0.3f))
                    .gapClickable {
                        // Tapping the dimmed area has the same effect as the close button below.
                        isOpen.value = false
                    }
            )
            // 内容区域容器
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeState.colorScheme.panelBackground)
            ) {
                // 联赛选择区域
                if (viewModel.sportType != SportMainType.Collection && viewModel.sportType != SportMainType.Champain
                ) {
                    // The row and its thick divider are left out for the Collection and Champain
                    // sport types, so those types show only the handicap settings.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .simpleClickable {
                                // The whole 44dp row is the tap target; it asks the league intent
                                // for the league list and does not close this panel.
                                viewModel.leagueIntent.requestLeagueList()
                            }
                            .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "联赛塞选",
                            style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp)
                        )
                        // With three selected ids this renders "    (已选3个)", with none "    (全部)";
                        // the leading spaces set the gap from the label.
                        Text(
                            text = "    (${
                                if (viewModel.selectedIds.isNotEmpty()) "已选" + viewModel.selectedIds.size + "个" else "全部"
                            })",
                            style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp)
                        )
                        // The weighted spacer pushes the "更多" label and the arrow to the right
                        // edge.
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = "更多",
                            style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 12.sp)
                        )
                        // The downward arrow image is rotated -90 degrees so that it points
                        // sideways.
                        Image(
                            painter = ComposeHelpers.resourcePainter(R.mipmap.list_arrow_down_m),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .size(12.dp)
                                .rotate(-90f)
                        )
                    }
                    // A 10dp band in the divider color, shown only together with the league row.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(10.dp)
                            .background(ThemeState.colorScheme.divider)
                    )
                }
                // 盘口设置区域
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "盘口设置",
                        style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp)
                    )
                    Spacer(Modifier.weight(1f))
                    // The 1dp padding insets the chips inside the group background, so a selected
                    // chip's fill stays within the group shape.
                    Row(
                        modifier = Modifier
                            .height(24.dp)
                            .background(
                                ThemeState.colorScheme.handicapColors().groupBackground,
                                shape = AppShapes.chipGroup
                            )
                            .padding(1.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // One chip is drawn per available handicap type; a chip counts as selected
                        // when its value equals the value of the current setting, not when it is
                        // the same instance.
                        SportSettings.availableHandicapTypes.forEach { handicapType ->
                            Box(
                                modifier = Modifier
                                    .height(20.dp)
                                    .background(
                                        color = if (SportSettings.handicapType.value == handicapType.value)
                                            ThemeState.colorScheme.handicapColors().selectedBackground else Color.Transparent,
                                        shape = AppShapes.chip
                                    )
                                    .clip(AppShapes.chip)
                                    .gapClickable {
                                        // The choice is stored in SportSettings rather than in the
                                        // panel, and the chips read it back to pick their
                                        // background and text colors.
                                        SportSettings.handicapType = handicapType
                                    }
                                    .padding(horizontal = 4.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // Selected and unselected chips differ only in the text color and
                                // the background set above; the label comes from
                                // getHandicapTypeName.
                                Text(
                                    text = getHandicapTypeName(handicapType),
                                    style = TextStyle(
                                        color = if (SportSettings.handicapType.value == handicapType.value) ThemeState.colorScheme.handicapColors().selectedText else ThemeState.colorScheme.handicapColors().unselectedText,
                                        fontSize = 10.sp
                                    )
                                )
                            }
                        }
                    }
                }
                // Separates the settings rows from the close button.
                DividerLine()
                // 关闭按钮
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .gapClickable {
                            // Closes the panel the same way the dimmed area does, by writing false
                            // to the shared isOpen.
                            isOpen.value = false
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "关闭",
                        style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 16.sp)
                    )
                }
            }
        }
        // Returning Unit explicitly is the same as falling off the end of the function.
        return Unit
    }

}
