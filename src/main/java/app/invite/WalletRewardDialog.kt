/*
 * Renders a modal dialog for claiming a reward: the center wallet balance with a recycle-all
 * button, a row of gift choices, a row of venue choices, an amount field, and cancel and confirm
 * actions. GiftDialogState is the shared state: it supplies depositConfig and amountText and
 * receives the dismiss, recycleAll and confirmTransfer calls. The two option rows write the chosen
 * indices into local saveable state. On confirm, those indices go to confirmTransfer together with
 * the venues object.
 */
package app.invite

import app.ui.showDivider as AppDivider
import app.ui.captionTextButton as RoundedTextButton
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dravitro.bean.DepositVenues
import app.compose.buttonShape
import app.compose.dialogShape
import app.compose.noRippleClickable
import app.util2.NumberUtils.parseFloatOrZero as parseFloatSafely
import app.ui.bonus.giftOptions
import app.daldavan.DaldaVanContent as CenterWalletBalance
import theme.appColors

/**
 * Draws nothing while depositConfig has no value or venues is null, so a caller can keep it in the
 * tree and show it by setting those values.
 */
@Composable
fun ClaimRewardDialog(
    state: GiftDialogState,
    venues: DepositVenues?
) {
    val config = state.depositConfig.value

    // depositConfig is read only here, as a gate. Its value is not passed on to anything below.
    if (config == null || venues == null) return

    // Index of the selected gift and of the selected venue
    val selectedGift = rememberSaveable { mutableStateOf(0) }
    // Both indices start at 0, so the first gift and the first venue count as chosen before the
    // user taps anything. rememberSaveable keeps the choices across recreation, such as a
    // rotation.
    val selectedVenue = rememberSaveable { mutableStateOf(0) }

    // Back presses and taps outside are both switched off, so the dialog closes only through the
    // cancel button's dismiss call or whatever confirmTransfer does. usePlatformDefaultWidth is
    // false so that the 270.dp width below takes effect.
    Dialog(
        onDismissRequest = { state.dismiss() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // The column is clipped before its background is drawn, so the content and the background
        // share the corners of dialogShape.
        Column(
            modifier = Modifier
                .width(270.dp)
                .clip(dialogShape)
                .background(appColors.background, dialogShape)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 17.dp, top = 16.dp, end = 16.dp)
            ) {
                Row {
                    // The weight makes this column take all the width the fixed 60 by 24 dp button
                    // leaves over.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "中心钱包：",
                            style = TextStyle(
                                color = appColors.textPrimary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 16.8.sp
                            )
                        )
                        // The true argument is passed straight to the content composable that
                        // draws the balance. Its meaning is defined there.
                        CenterWalletBalance(true)
                    }

                    // Triggers recycleAll on the state object. The dialog stays open afterwards
                    // and keeps all current selections.
                    RoundedTextButton(
                        modifier = Modifier.size(60.dp, 24.dp),
                        text = "一键回收",
                        fontSize = 10.sp,
                        onClick = { state.recycleAll() },
                        shape = buttonShape
                    )
                }

                AppDivider(modifier = Modifier.padding(top = 10.dp, bottom = 9.5.dp))

                Text(
                    text = "请选择要领取的礼金：",
                    style = TextStyle(color = appColors.textPrimary, fontSize = 12.sp, lineHeight = 22.sp)
                )
                LazyRow(
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 10.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // giftOptions fills the lazy row from venues and writes the tapped index into
                    // selectedGift.
                    giftOptions(venues, selectedGift)
                }

                AppDivider(modifier = Modifier.padding(bottom = 10.dp))

                Text(
                    text = "请选择需要领取的场馆：",
                    style = TextStyle(color = appColors.textPrimary, fontSize = 12.sp, lineHeight = 22.sp)
                )
                LazyRow(
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 10.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // venueOptions comes from the same package. It fills this row from the same
                    // venues object and updates selectedVenue.
                    venueOptions(venues, selectedVenue)
                }

                AppDivider()

                Text(
                    text = "请选择需要转入的金额：",
                    style = TextStyle(color = appColors.textPrimary, fontSize = 12.sp, lineHeight = 22.sp)
                )
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 8.dp)
                        .fillMaxWidth()
                        .height(28.dp)
                        .padding(start = 10.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The placeholder is drawn only while the text is empty. It sits in the same
                    // Box, start-aligned under the field, so typing the first character hides it.
                    if (state.amountText.value.isEmpty()) {
                        MaterialText(
                            text = "请输入金额",
                            style = TextStyle(color = appColors.textHint, fontSize = 14.sp)
                        )
                    }

                    // Every edit goes straight into state.amountText, so the confirm button's
                    // enabled check below is recomputed from the same value. The Number keyboard
                    // only picks which soft keyboard appears and does not filter the characters
                    // that end up in the field.
                    BasicTextField(
                        value = state.amountText.value,
                        onValueChange = { state.amountText.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp),
                        textStyle = TextStyle(color = appColors.primary, fontSize = 14.sp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        cursorBrush = SolidColor(appColors.primary)
                    )
                }
            }

            AppDivider()

            // IntrinsicSize.Min makes the row exactly as tall as its taller label. That lets the
            // 0.5.dp Spacer's fillMaxHeight draw a vertical divider of the same height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                Text(
                    text = "取消",
                    modifier = Modifier
                        .weight(1f)
                        .noRippleClickable(onClick = { state.dismiss() })
                        .padding(vertical = 10.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = appColors.textSecondary, fontSize = 16.sp, lineHeight = 22.sp)
                )

                // Both buttons use weight 1f, so each gets half of the width left after this
                // divider. The confirm button is enabled only when parseFloatSafely of the typed
                // text is above 0f. For example, "0" disables it and "12.5" enables it.
                Spacer(
                    modifier = Modifier
                        .width(0.5.dp)
                        .fillMaxHeight()
                        .background(appColors.divider, RectangleShape)
                )

                // 确认按钮，金额大于 0 时可点击
                Text(
                    text = "确定",
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            enabled = parseFloatSafely(state.amountText.value) > 0f,
                            onClick = {
                                state.confirmTransfer(venues, selectedVenue.value, selectedGift.value)
                            }
                        )
                        .padding(vertical = 10.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = appColors.primary, fontSize = 16.sp, lineHeight = 22.sp)
                )
            }
        }
    }
}
