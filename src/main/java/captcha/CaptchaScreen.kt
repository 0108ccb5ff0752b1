/*
 * Renders the click-order captcha dialog purely from CaptchaViewModel state: a header showing
 * three icons in the required order, a picture area with three rotated tiles, a confirm button,
 * and close and refresh icons. Tapping a tile toggles its resource id in selectionOrder, which
 * drives both the tile badges and whether confirm is enabled. Confirm compares that list with the
 * header order: a match hides the dialog and reports true, and a mismatch reshuffles. Close goes
 * through dismiss.
 */
package captcha

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.mgty.eqzd.R
import app.compose.rememberResourcePainter
import kotlin.random.Random
import androidx.compose.ui.window.Dialog
import app.theme3.ThemeState
import app.compose.appClickable
import app.compose.AppShapes.buttonShape
import app.compose.dialogShape
import app.compose.AppShapes.avatar as iconShape

// 点选验证码弹窗
@Composable
fun CaptchaContent(viewModel: CaptchaViewModel) {

    if (viewModel.visible.value) {

        // Back press and outside taps cannot close the dialog, so the on-screen ways out are the
        // close icon and a correct confirm; usePlatformDefaultWidth=false lets the fixed 332dp
        // width apply.
        Dialog(onDismissRequest = {
            viewModel.dismiss()
        }, properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )) {

            // The primary background is drawn first, then 10dp of top padding, then the surface
            // background with only the bottom corners rounded, which leaves a 10dp primary band
            // across the top.
            Column(
                modifier = Modifier.width(332.dp)
                    .background(ThemeState.colorScheme.primary, dialogShape)
                    .padding(top = 10.dp)
                    .background(
                        ThemeState.colorScheme.surface,
                        RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp)
                    )
                    .padding(horizontal = 16.dp)
            ) {

                // 头部：提示文字和需要依次点击的三个图标
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val content = "请在下图依次点击"

                    Text(
                        text = content,
                        modifier = Modifier.weight(1f, true),
                        style = TextStyle(color = ThemeState.colorScheme.onSurface, fontSize = 12.sp)
                    )

                    // Left to right these show targetIcon, secondIcon and thirdIcon, which is the
                    // exact order confirm checks.
                    Image(
                        painter = rememberResourcePainter(viewModel.targetIconId()),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                    Image(
                        painter = rememberResourcePainter(viewModel.secondIcon.value),
                        contentDescription = "",
                        modifier = Modifier.padding(horizontal = 12.dp).size(24.dp)
                    )
                    Image(
                        painter = rememberResourcePainter(viewModel.thirdIcon.value),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                }

                Box(
                    modifier = Modifier.fillMaxWidth().height(200.dp).paint(
                        rememberResourcePainter(viewModel.headerIcon.value),
                        contentScale = ContentScale.Crop
                    )
                ) {
                    // Each triple is (start offset, top offset, resource id) for one tile;
                    // option1..option3 are a permutation of the header ids, so each header icon
                    // appears on exactly one tile.
                    val items = listOf(
                        Triple(viewModel.sizeOne.value, viewModel.sizeTwo.value, viewModel.option1.value),
                        Triple(viewModel.sizeThree.value, viewModel.sizeFour.value, viewModel.option2.value),
                        Triple(viewModel.sizeFive.value, viewModel.sizeSix.value, viewModel.option3.value)

                    )

                    // Tiles are positioned only by padding from the box's top-start corner; for
                    // example, start 150dp and top 60dp put the 48dp tile at 150–198dp across and
                    // 60–108dp down.
                    items.forEach { (left, right, imageRes) ->
                        NumberedImageTile(
                            modifier = Modifier.padding(start = left, top = right),
                            viewModel = viewModel,
                            index = imageRes
                        )
                    }

                }

                // 确定按钮，选满三个后可点击
                Box(
                    modifier = Modifier.padding(top = 12.dp).fillMaxWidth().height(36.dp)
                        .background(ThemeState.colorScheme.primary, buttonShape)
                        .clip(buttonShape)
                        .clickable(enabled = viewModel.selectionOrder.size == 3, onClick = {
                            val passed = viewModel.selectionOrder.toList() ==
                                listOf(viewModel.targetIconId(), viewModel.secondIcon.value, viewModel.thirdIcon.value)
                            if (passed) {
                                // Confirm is clickable only with three ids selected, and it passes
                                // only when selectionOrder equals the header order element by
                                // element; a pass hides the dialog and then onResult gets true.
                                viewModel.visible.value = false
                                viewModel.onResult?.invoke(true)
                            } else {
                                // On a wrong order, for example header A,B,C tapped as B,A,C,
                                // reshuffle clears the taps and draws a new puzzle, so no attempt
                                // is kept.
                                viewModel.reshuffle()
                            }
                        }),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "确定", style = TextStyle(color = Color.White, fontSize = 14.sp)
                    )
                }

                // Close runs dismiss, which reshuffles, hides and reports false; refresh only
                // reshuffles, keeping the dialog open with its taps cleared.
                Row(
                    modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Image(
                        painter = rememberResourcePainter(R.mipmap.ic_close_verify),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp).clip(iconShape).appClickable(onClick = {
                            viewModel.dismiss()
                        })
                    )

                    Image(
                        painter = rememberResourcePainter(R.mipmap.ic_close_refresh),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp).clip(iconShape).appClickable(onClick = {
                            viewModel.reshuffle()
                        })
                    )

                }
            }
        }
    }
}



/**
 * Draws one 48dp tile for resource id index, with a badge in its top-end corner showing the tile's
 * position in the shared selectionOrder; the tile keeps no selection state of its own.
 */
@Composable
fun NumberedImageTile(
    modifier: Modifier,
    viewModel: CaptchaViewModel,
    index: Int
) {
    // The lambda is remembered per view model and id, so it is rebuilt when reshuffle gives this
    // tile a new id.
    val onClick = remember(viewModel, index) {
        {
            // remove returns true when the id was already picked, so a second tap deselects it;
            // otherwise the id is appended. Deselecting shifts later picks forward: [A,B,C] with A
            // tapped becomes [B,C], and B's badge goes from 2 to 1.
            if (!viewModel.selectionOrder.remove(index)) {
                viewModel.selectionOrder.add(index)
            }
        }
    }

    Box(modifier = modifier.size(48.dp).appClickable(onClick = onClick)) {
        // The 0–359 degree angle is remembered by id, so it survives recomposition and is drawn
        // again only when the tile's id changes.
        Image(
            painter = rememberResourcePainter(index),
            contentDescription = "",
            modifier = Modifier.fillMaxSize().rotate(remember(index) { Random.nextInt(360).toFloat() }),
        )

        // 已点击时在右上角显示点击序号
        val selectedOrderIndex = viewModel.selectionOrder.indexOf(index)
        // Positions 0 to 2 pick the first, second or third hintIcons entry; an unselected tile,
        // where indexOf gives -1, falls back to id 0.
        val selectedIcon = if (selectedOrderIndex >= 0) {
            viewModel.hintIcons.getOrNull(selectedOrderIndex) ?: 0
        } else 0

        Image(
            painter = rememberResourcePainter(selectedIcon),
            contentDescription = "",
            modifier = Modifier.align(Alignment.TopEnd).size(24.dp)
        )
    }
}
