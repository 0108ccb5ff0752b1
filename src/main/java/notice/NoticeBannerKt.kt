/*
 * Shows a row with a notice icon and a scrolling AnnounceScreen fed by SportMarqueeVm.scrollItems.
 * When AnnounceScreen reports an index, it opens a ModalSheet with that item's full content. The
 * only shared state is selectedIndex: onIndexChange writes the reported index into it, and the
 * sheet's dismiss request and both buttons set it back to -1, which hides the sheet. Nothing at
 * all is drawn while scrollItems is empty. The 查看全部 button also calls openNoticeList with the
 * navigator, which may be null.
 */
package notice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.mgty.eqzd.R
import app.compose.ComposeHelpers
import app.compose.AppShapes as ShapeTokens
import app.compose.noRippleClickable
import app.theme3.ModalSheet
import app.theme3.ThemeState
import app.ui.AnnounceScreen
import app.ui.ErrorViews

@Composable
/**
 * 滚动公告条，点击弹出完整公告
 */
fun NoticeBanner(navigator: androidx.navigation.NavHostController?, modifier: Modifier) {
    // viewModel() returns the same SportMarqueeVm for the current ViewModelStoreOwner across
    // recompositions.
    val vm: SportMarqueeVm = viewModel()
    if (vm.scrollItems.isEmpty()) return

    // -1 表示未选中任何公告
    val selectedIndex = rememberSaveable { mutableStateOf(-1) }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = ComposeHelpers.ImagePainter(R.mipmap.icon_centralbar_notice), contentDescription = null, modifier = Modifier.size(16.dp))
        // The second onIndexChange argument is ignored and only the index is stored, so index 2
        // opens the sheet for scrollItems[2].
        AnnounceScreen(
            items = vm.scrollItems,
            modifier = Modifier.fillMaxWidth(),
            onIndexChange = { index, _ -> selectedIndex.value = index },
        )
    }

    // The sheet is composed only for an index of 0 or more, so setting the value back to -1 is
    // what closes it.
    if (selectedIndex.value >= 0) {
        ModalSheet(onDismissRequest = { selectedIndex.value = -1 }, properties = DialogProperties(false, false, false)) {
            Column(modifier = Modifier.width(270.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // clipToBounds and then clip(dialogShape) keep the background and text inside the
                // dialog shape.
                Column(
                    modifier = Modifier.fillMaxWidth().clipToBounds().clip(ShapeTokens.dialogShape)
                        .background(ThemeState.colorScheme.dialogBackground, ShapeTokens.dialogShape)
                ) {
                    // Reads scrollItems at the saved index, so the sheet shows whichever item sits
                    // at that position when it composes.
                    val title = vm.scrollItems[selectedIndex.value].content
                    Text(
                        title,
                        modifier = Modifier.padding(start = 14.dp, top = 17.dp, end = 14.dp, bottom = 9.dp),
                        style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 12.sp, lineHeight = 16.8.sp)
                    )
                    ErrorViews.showDivider(color = ThemeState.colorScheme.dividerColor)
                    // The IntrinsicSize.Min height lets the Spacer's fillMaxHeight match the
                    // taller text, which draws a 0.5dp vertical divider between two equal-weight
                    // buttons.
                    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
                        // Closing only resets the index, the same as the sheet's onDismissRequest.
                        Text(
                            "关闭",
                            modifier = Modifier.weight(1f).noRippleClickable { selectedIndex.value = -1 }.padding(vertical = 10.dp),
                            textAlign = TextAlign.Center,
                            style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 16.sp, lineHeight = 22.sp)
                        )
                        Spacer(
                            modifier = Modifier.fillMaxHeight().width(0.5.dp)
                                .background(ThemeState.colorScheme.dividerColor, RectangleShape)
                        )
                        // selectedIndex is reset here too, like 关闭.
                        Text(
                            "查看全部",
                            // 跳转到完整公告列表
                            modifier = Modifier.weight(1f).noRippleClickable { selectedIndex.value = -1; openNoticeList(navigator) }.padding(vertical = 10.dp),
                            textAlign = TextAlign.Center,
                            style = TextStyle(color = ThemeState.colorScheme.textSecondary, fontSize = 16.sp, lineHeight = 22.sp)
                        )
                    }
                }
            }
        }
    }
}
