/*
 * Lays out the transfer form in one vertically scrolling column: a venue header, the auto-transfer
 * section, the amount section, a validation message and the transfer button, then a help notice.
 * The amount section, message and button appear only when auto-transfer is off. The amount in
 * viewModel.pin is checked on every recomposition, and its error text also decides whether the
 * button is enabled. state2 is shared by the auto-transfer section and the transfer call, while
 * state3 only feeds the amount section.
 */
package transfer

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import widget.ButtonHeight
import widget.PrimaryButton
import app.callbacks.AutoTransferSection
import app.callbacks.TransferAmountSection
import app.compose.DimenTokens.pill as ButtonShape
import androidx.compose.material3.ButtonDefaults
import app.mine.ui.PrivacyNotice
import theme.appTheme
import util.formatAmount
import androidx.navigation.NavHostController

@Composable
fun TransferContent(
    contentPadding: PaddingValues,
    scrollState: ScrollState,
    viewModel: TransferVm,
    navigator: NavHostController,
    state2: MutableState<Boolean>,
    state3: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 14.dp)
    ) {
        TransferContent(Modifier.padding(vertical = 14.dp).fillMaxWidth(), viewModel)
        AutoTransferSection(viewModel, state2)
        if(!viewModel.isAutoTransfer()) {
            TransferAmountSection(
                viewModel,
                state3.value
            )
        }
        if(!viewModel.isAutoTransfer()) {
            // Empty input gives no message. Input that is not a number, or is 0 or less, parses to
            // at most 0.0 and gets the first message, as "abc" or "0" do. An amount above the out
            // venue's balance gets the second message, e.g. "50" against a balance of 30. For an
            // out venue with id "-1000" the limit is centerWallet.balance instead.
            val s = if ((viewModel.pin.toDoubleOrNull() ?: 0.0) <= 0.0 && viewModel.pin.length > 0) {
                "转账金额需大于0"
            } else if ((viewModel.pin.toDoubleOrNull()
                    ?: 0.0) > if (viewModel.outVenue.venueId == "-1000") viewModel.centerWallet.balance else viewModel.outVenue.balance
            ) {
                "转账金额不能大于转出账户余额"
            } else ""
            if (s.isNotEmpty()) {
                Text(
                    text = s,
                    modifier = Modifier.padding(top = 4.dp),
                    style = TextStyle(color = appTheme().formStyle.errorColor, fontSize = 14.sp)
                )
            }

            // The button also needs a non-empty pin and a formatAmount result above 0. So an empty
            // field keeps the button disabled, although it shows no error.
            val enabled = s.isEmpty() && viewModel.pin.isNotEmpty() && formatAmount(
                viewModel.pin
            ) > 0.0
            val formStyle = appTheme().formStyle
            // The box behind the button is tinted from the same enabled flag, so its colour always
            // matches the button's state.
            Box(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .clip(ButtonShape)
                    .background(if (enabled) formStyle.enabledColor else formStyle.disabledColor),
                contentAlignment = Alignment.Center
            ) {
                val focusManager = LocalFocusManager.current
                PrimaryButton(
                    modifier = Modifier.size(appTheme().formStyle.buttonWidth, ButtonHeight),
                    text = "立即转账",
                    colors = ButtonDefaults.buttonColors(containerColor = appTheme().palette.primary),
                    onClick = remember(focusManager, viewModel) {
                        {
                            // Drops any current focus before starting the transfer with the
                            // auto-transfer flag held in state2.
                            focusManager.clearFocus()
                            viewModel.transfer(state2.value)
                        }
                    },
                    enabled = enabled,
                )
            }
        }
        PrivacyNotice(
            nav = navigator,
            text = "如需帮助，请",
            label = "联系客服"
        )
        // Grows by the IME's bottom inset, so the column can scroll its last items above the
        // on-screen keyboard.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.ime))
    }
}
