/*
 * Shows a confirmation sheet for claiming the bonus held in vm.selectedReceiveId, and draws
 * nothing while that value is null. Three remembered states live inside the sheet content:
 * resultState holds the claim target as a triple, showVenueSelector toggles the venue picker and
 * venueName is the label of the picked venue. WelfareReceiveEffect, keyed on a constant, runs once
 * when the content enters composition and fills resultState at once for center-wallet bonuses
 * (targetType 1). For targetType 2 bonuses, resultState waits for the picker's confirm, which
 * hands all three states to WelfareSelectionUpdater. The Confirm button then passes the triple's
 * first element to vm.welfareReceive.
 */
package welfare

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.betting.BettingSetAction
import app.util2.ToastUtils
import app.theme3.ModalSheet
import app.theme3.themeColors
import app.compose.noRippleClickable
import app.compose.dialogShape
import app.compose.gapClickable
import app.ui.showDivider
import app.ui.showPickerDialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WelfareReceiveDialog(vm: WelfareCenterVm) {
    // Clearing selectedReceiveId, from onDismissRequest or the Cancel button, removes the whole
    // sheet on the next recomposition through this early return.
    val bean = vm.selectedReceiveId.value ?: return

    // Back presses and outside taps are turned off, so the dialog stays open until a button acts;
    // the default platform width is off so the fixed 270dp column sets the size.
    ModalSheet(
        onDismissRequest = { vm.selectedReceiveId.value = null },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
        content = {
            val resultState = remember { mutableStateOf<Triple<String, String, String>?>(null) }
            val showVenueSelector = remember { mutableStateOf(false) }
            val venueName = remember { mutableStateOf("请选择场馆") }

            LaunchedEffect(true, WelfareReceiveEffect(bean, resultState))

            Column(
                modifier = Modifier
                    .width(270.dp)
                    .clip(dialogShape)
                    .clipToBounds()
                    .background(themeColors().dialogBackground, dialogShape),
            ) {
                Text(
                    text = "领取确认",
                    modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = themeColors().textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp,
                    ),
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 20.dp),
                ) {
                    // The bracketed name comes from the bean. For example, description X with
                    // targetType 1 gives 您领取的【X】将发送至中心钱包.
                    val statusText = bean.bonusStatusDes()
                    // Only targetType 1 names the center wallet here; for other types the sentence
                    // ends at 将发送至, and for targetType 2 the venue row below names the target.
                    val receiveType = if (bean.targetType == 1) "中心钱包" else ""
                    val line1 = StringBuilder()
                        .append("您领取的【")
                        .append(statusText)
                        .append("】将发送至")
                        .append(receiveType)
                        .toString()
                    Text(
                        text = line1,
                        modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
                        style = TextStyle(
                            color = themeColors().textSecondary,
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                        ),
                    )
                    // Types other than 1 and 2 get neither a wallet name nor a venue row.
                    if (bean.targetType == 2) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = "场馆名称：",
                                style = TextStyle(
                                    color = themeColors().textSecondary,
                                    fontSize = 12.sp,
                                    lineHeight = 16.sp,
                                ),
                            )
                            // venueName starts as 请选择场馆 and is one of the states handed to
                            // WelfareSelectionUpdater, so this text can change after a picker
                            // confirm; tapping it passes showVenueSelector to BettingSetAction.
                            Text(
                                text = "${venueName.value}(点击切换)",
                                modifier = Modifier.gapClickable(
                                    onClick = { BettingSetAction(1, showVenueSelector).invoke() },
                                ),
                                style = TextStyle(
                                    color = themeColors().accent,
                                    fontSize = 12.sp,
                                    lineHeight = 16.sp,
                                ),
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "红利金额：",
                            style = TextStyle(
                                color = themeColors().textSecondary,
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                            ),
                        )
                        // The amount is read straight from the bean, so it shows even before any
                        // venue is chosen.
                        Text(
                            text = "${bean.bonusAmount}元",
                            style = TextStyle(
                                color = themeColors().accent,
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                            ),
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "流水要求：",
                            style = TextStyle(
                                color = themeColors().textSecondary,
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                            ),
                        )
                        // third is the required turnover as a string; with no result yet the
                        // fallback is the number 0. A center-wallet bonus with turnover 500 shows
                        // 500元; a venue bonus shows 0元 until a venue is confirmed.
                        val waterReq = resultState.value?.third ?: 0
                        Text(
                            text = waterReq.toString() + '元',
                            style = TextStyle(
                                color = themeColors().accent,
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                            ),
                        )
                    }
                }
                // Separates the detail lines from the two action buttons.
                showDivider(color = themeColors().lines.divider)
                // IntrinsicSize.Min bounds the row to its content's intrinsic height, so the
                // vertical divider between the buttons is measured against the button height
                // rather than the available space.
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The clickable comes before the padding, so the padded area also takes taps;
                    // clearing the selection closes the sheet through the early return above.
                    Text(
                        text = "取消",
                        modifier = Modifier
                            .weight(1f)
                            .noRippleClickable(playSound = true, soundName = "receive_gift_bonus.wav") { vm.selectedReceiveId.value = null }
                            .padding(vertical = 11.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = themeColors().textPrimary,
                            fontSize = 16.sp,
                            lineHeight = 22.sp,
                        ),
                    )
                    showDivider(
                        color = themeColors().lines.divider,
                        horizontal = false,
                    )
                    // The context is read here in composable scope because the click lambda below
                    // is not composable and cannot read composition locals.
                    val context = LocalContext.current
                    // For a center-wallet bonus, the first element passed on is the empty string
                    // set by WelfareReceiveEffect.
                    Text(
                        text = "确认",
                        modifier = Modifier
                            .weight(1f)
                            .noRippleClickable(
                                playSound = true,
                                soundName = "receive_gift_bonus.wav",
                            ) {
                                    // Without a venue (a targetType 2 bonus) this only shows a toast.
                                    resultState.value?.let { vm.welfareReceive(bean, it.first) }
                                        ?: ToastUtils.showToast(context, Toast.LENGTH_SHORT, "请先选择场馆")
                            }
                            .padding(vertical = 11.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = themeColors().accent,
                            fontSize = 16.sp,
                            lineHeight = 22.sp,
                        ),
                    )
                }
            }
            if (showVenueSelector.value) {
                // The options are read again from the view model rather than from bean; with no
                // options the picker gets a count of 0.
                val receiveIds = vm.selectedReceiveId.value?.venueOptions
                val tabCount = receiveIds?.size ?: 0
                // Each picker row is drawn by WelfareItemTitle with selected always false, so
                // every row uses the tertiary color, and an index past the options list shows an
                // empty label; the picked value goes to WelfareSelectionUpdater together with the
                // three sheet states.
                showPickerDialog(
                    onDismissRequest = { showVenueSelector.value = false },
                    maxValue = tabCount,
                    onConfirm = { WelfareSelectionUpdater(
                        vm,
                        resultState,
                        venueName,
                        showVenueSelector,
                    ).invoke(it) },
                    content = { index -> WelfareItemTitle(vm)(index, false) },
                )
            }
        },
    )
}
