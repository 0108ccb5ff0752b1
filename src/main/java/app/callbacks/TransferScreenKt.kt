/*
 * Draws two parts of a Jetpack Compose transfer form that read and write a TransferVm during
 * composition instead of keeping their own copies of its data. AutoTransferSection shows the
 * automatic-transfer switch and, while that mode is off, the outgoing and incoming venue rows and
 * a swap button. It shares the isSettingAutoTransfer flag with its caller, sets it when the switch
 * changes and ignores venue taps while it is set. TransferAmountSection offers quick-amount chips
 * and a free amount field that both go through vm.getPin and vm.setPin, so the two always show the
 * same value.
 */
@file:JvmName("TransferScreenKt")

package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mgty.eqzd.R
import common.autoClearFocus
import app.compose.DimenTokens.corner8 as cornerMedium
import app.compose.DimenTokens.corner4 as cornerSmall
import app.compose.imagePainter
import common.keyboardAware
import app.proto.singleClick
import app.font.numberFontFamily
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.ui.toggle.IosSwitch
import app.theme3.ThemeState
import transfer.TransferVm
import app.ui.LineDivider
import app.ui.TextFieldWithIcon

/** The brand colour of marks and borders (the 转出 tag, a chosen amount). */
private val app.theme3.GameTheme.brand get() = buttonBackground

/**
 * isSettingAutoTransfer is only ever set to true in this function, so after one switch change the
 * switch stays disabled and the venue and swap taps do nothing until the caller sets it back to
 * false.
 */
@Composable
fun AutoTransferSection(vm: TransferVm, isSettingAutoTransfer: MutableState<Boolean>) {
    // Captured here so the onChecked lambda can drop keyboard focus, for example from the amount
    // field, before the view model handles the tap.
    val focusManager = LocalFocusManager.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "自动转账",
            style = TextStyle(
                color = ThemeState.colorScheme.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        )
        Spacer(Modifier.weight(1f))
        // Read again on every recomposition, so the switch position follows the view model after
        // vm.switchAutoTransfer() or a dialog changes it.
        val enableTransfer = vm.isAutoTransfer()
        // Disabling the switch while a change is pending keeps a second tap from calling
        // vm.switchAutoTransfer() again.
        val enable = !isSettingAutoTransfer.value
        // onChecked returns true only when automatic transfer is currently off, that is for a tap
        // that would turn it on, and false for a tap that would turn it off.
        IosSwitch(
            modifier = Modifier,
            checked = enableTransfer,
            onCheckedChange = {
                isSettingAutoTransfer.value = true
                vm.switchAutoTransfer()
            },
            // Turning it off is asked first (the view model's dialog), so that tap is held back.
            onChecked = {
                focusManager.clearFocus()
                vm.onAutoTransferClick()
                !vm.isAutoTransfer()
            },
            enabled = enable
        )
    }
    LineDivider()
    // Venue selection is only shown while automatic transfer is off
    if (!vm.isAutoTransfer()) {
        // The two venue rows both use weight(1f), so they split equally whatever height the
        // dividers leave of the fixed 120dp.
        Row(
            modifier = Modifier.fillMaxWidth().height(120.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.fillMaxHeight().weight(1f)
            ) {
                // Taps open the outgoing-venue choice only while no switch change is pending.
                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f).singleClick(onClick = {
                        if (!isSettingAutoTransfer.value) {
                            vm.selectOutVenue()
                        }
                    }),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "从",
                        style = TextStyle(
                            color = ThemeState.colorScheme.textSecondary,
                            fontSize = 14.sp
                        )
                    )
                    // Padding before the background sets the gap after 从, and padding after it
                    // sets the tag's inner space; the tag is brand-coloured text on the brand
                    // colour at 20% alpha.
                    Text(
                        "转出",
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .background(ThemeState.colorScheme.brand.copy(alpha = 0.2f), cornerSmall)
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        style = TextStyle(
                            color = ThemeState.colorScheme.brand,
                            fontSize = 12.sp
                        )
                    )
                    Text(
                        vm.getOutVenue().title,
                        modifier = Modifier.padding(start = 14.dp),
                        style = TextStyle(
                            color = ThemeState.colorScheme.textPrimary,
                            fontSize = 14.sp
                        )
                    )
                    Spacer(Modifier.width(10.dp))
                    // Status 0 shows 已停用 (disabled) and status 2 shows 维护中 (under maintenance).
                    // Any other value, for example 1, gives an empty string, so the Text below is
                    // still composed but shows nothing.
                    val outTxt = if (vm.getOutVenue().status == 0) {
                        "(已停用)"
                    } else if (vm.getOutVenue().status == 2) {
                        "(维护中)"
                    } else {
                        ""
                    }
                    Text(
                        outTxt,
                        style = TextStyle(
                            color = ThemeState.colorScheme.warning,
                            fontSize = 14.sp
                        )
                    )
                    // Pushes the arrow to the right edge however long the venue title and status
                    // text are.
                    Spacer(Modifier.weight(1f))
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = ThemeState.colorScheme.textSecondary
                    )
                }
                LineDivider()
                // Mirrors the outgoing row but calls vm.selectInVenue() and marks the tag with the
                // success colour instead of the brand colour.
                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f).singleClick(onClick = {
                        if (!isSettingAutoTransfer.value) {
                            vm.selectInVenue()
                        }
                    }),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "到",
                        style = TextStyle(
                            color = ThemeState.colorScheme.textSecondary,
                            fontSize = 14.sp
                        )
                    )
                    Text(
                        "转入",
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .background(ThemeState.colorScheme.success.copy(alpha = 0.2f), cornerSmall)
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                        style = TextStyle(
                            color = ThemeState.colorScheme.success,
                            fontSize = 12.sp
                        )
                    )
                    Text(
                        vm.getInVenue().title,
                        modifier = Modifier.padding(start = 14.dp),
                        style = TextStyle(
                            color = ThemeState.colorScheme.textPrimary,
                            fontSize = 14.sp
                        )
                    )
                    Spacer(Modifier.width(10.dp))
                    // Same status mapping as the outgoing row, read from the incoming venue.
                    val inTxt = if (vm.getInVenue().status == 0) {
                        "(已停用)"
                    } else if (vm.getInVenue().status == 2) {
                        "(维护中)"
                    } else {
                        ""
                    }
                    Text(
                        inTxt,
                        style = TextStyle(
                            color = ThemeState.colorScheme.warning,
                            fontSize = 14.sp
                        )
                    )
                    Spacer(Modifier.weight(1f))
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = ThemeState.colorScheme.textSecondary
                    )
                }
                LineDivider()
            }
            //        转换按钮
            Image(
                painter = imagePainter(R.mipmap.icon_exchange_account),
                contentDescription = null,
                modifier = Modifier.padding(start = 10.dp).size(24.dp).singleClick(onClick = {
                    if (!isSettingAutoTransfer.value) {
                        // Guarded by the same flag as the two venue rows, so a swap cannot run
                        // while a switch change is pending.
                        vm.swapVenues()
                    }
                })
            )
        }
        // Tells the user that wallets inside venues cannot transfer directly to each other.
        Text(
            "场馆内钱包不支持互转",
            modifier = Modifier.padding(top = 5.dp),
            style = TextStyle(
                color = ThemeState.colorScheme.textSecondary,
                fontSize = 12.sp
            )
        )
    }
}

/**
 * Chip selection is not stored on its own: a chip is marked whenever vm.getPin() equals its
 * amount. Typing 100 in the field therefore highlights a chip whose amount is 100, and tapping a
 * chip replaces the field's text.
 */
@Composable
fun TransferAmountSection(vm: TransferVm, isSettingAutoTransfer: Boolean) {
    // Used by the 全部 action to take focus off the amount field before the balance is filled in.
    val focusManager = LocalFocusManager.current
    // This is remembered state seeded from isSettingAutoTransfer. The border reads it during
    // composition, so the brand border shows when the section is first composed with that flag
    // true, and afterwards follows the amount field's focus.
    var focused by remember { mutableStateOf(isSettingAutoTransfer) }
    Text(
        "转账金额",
        modifier = Modifier.padding(top = 24.dp),
        style = TextStyle(
            color = ThemeState.colorScheme.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    )
    // Adaptive columns fit as many 78dp-minimum cells as the width allows, counting the 10dp gaps.
    // For example, 360dp gives (360 + 10) / (78 + 10) ≈ 4.2, so 4 columns. The height is capped at
    // 300dp, so a long amount list scrolls inside the grid.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(78.dp),
        modifier = Modifier.padding(top = 14.dp).fillMaxWidth().heightIn(max = 300.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Each amount string is both the chip's label and the value compared with and written to
        // the view model's amount.
        items(vm.getQuickAmounts()) { amount ->
            val shapedModifier = Modifier.fillMaxWidth().height(40.dp).clip(cornerMedium)
                .background(ThemeState.colorScheme.inputBackground, cornerMedium)
            // The border is brand-coloured for the chip matching the current amount and uses the
            // plain border colour otherwise. The clip comes first, so everything drawn after it,
            // including the clickable indication, stays inside the rounded corners.
            val itemModifier = shapedModifier.border(
                0.5.dp,
                if (vm.getPin() == amount) ThemeState.colorScheme.brand else ThemeState.colorScheme.border,
                cornerMedium
            )
            // Tapping a chip sets the amount directly; the field below shows the new value on the
            // next recomposition because it reads the same getter.
            OptionChip(
                modifier = itemModifier.clickable { vm.setPin(amount) },
                selected = vm.getPin() == amount,
                text = amount,
                selectedStyle = TextStyle(
                    color = ThemeState.colorScheme.brand,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = numberFontFamily
                ),
                style = TextStyle(
                    color = ThemeState.colorScheme.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = numberFontFamily
                )
            )
        }
    }
    // Only the border colour changes with focus, brand while focused and transparent otherwise, so
    // the 0.5dp border is always drawn and the row does not shift when focus changes.
    Row(
        modifier = Modifier
            .padding(top = 14.dp)
            .height(40.dp)
            .background(ThemeState.colorScheme.inputBackground, cornerMedium)
            .border(0.5.dp, if (focused) ThemeState.colorScheme.brand else Color.Transparent, cornerMedium)
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onFocusChanged replaces the seeded focused value from the first focus event onward. The
        // field's value and edits both go through the view model, so chip taps and typing stay in
        // step.
        TextFieldWithIcon(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .onFocusChanged { focused = it.isFocused }
                .autoClearFocus()
                .keyboardAware(),
            value = vm.getPin(),
            hint = "请输入转账金额",
            onValueChange = { it1 ->
                vm.setPin(it1)
            }
        )
        Text(
            "RMB",
            modifier = Modifier.padding(horizontal = 10.dp),
            style = TextStyle(
                color = ThemeState.colorScheme.textPrimary,
                fontSize = 14.sp
            )
        )
        // Clearing focus first also clears the brand border through onFocusChanged; then the view
        // model is asked to fill the amount from the whole balance.
        Text(
            "全部",
            modifier = Modifier.singleClick(onClick = {
                focusManager.clearFocus()
                vm.useAllBalance()
            }),
            style = TextStyle(
                color = ThemeState.colorScheme.brand,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}
