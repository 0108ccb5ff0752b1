/*
 * Renders the confirmation dialog for a deposit activity application. It is drawn only when the UI
 * state asks for it and the activity details have loaded successfully. The form values come from
 * DepositUiState, and the title comes from the loaded ActivityDetails. Dismissing the dialog and
 * pressing cancel both call viewModel.clearForm. Confirm calls viewModel.submitDeposit with a
 * WalletViewModel taken from the composition. LabeledField draws each label and value row.
 */
package app.deposit2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.compose.DimenTokens
import app.theme3.ModalSheet
import app.theme3.ThemeState
import app.ui.ErrorViews
import app.ui.textButton
import com.dravitro.business.activity.firstdeposit.ActivityDetails
import com.dravitro.business.activity.firstdeposit.DepositInfo

@Composable
fun DepositScreen(
    depositUiState: DepositUiState,
    viewModel: DepositActivityVM,
    activityDetailsState: UiState<Pair<ActivityDetails, DepositInfo>>,
    formType: FormType
) {
    // The WalletViewModel is fetched from the current ViewModelStoreOwner before the visibility
    // check, so the lookup runs even when no dialog is shown. It is used only by the confirm
    // button.
    val walletViewModel = androidx.lifecycle.viewmodel.compose.viewModel<wallet.WalletViewModel>()
    // Both conditions must hold. If showApplyDialog is true while the details are still loading or
    // have failed, nothing is drawn. The smart cast to UiState.Success is what makes data readable
    // on the next line.
    if (depositUiState.showApplyDialog && activityDetailsState is UiState.Success) {
        // Only the ActivityDetails half of the pair is used here. The DepositInfo half is ignored.
        val activityDetails = activityDetailsState.data.first
        // Back press cannot close the sheet. A tap outside closes it and clears the form.
        // usePlatformDefaultWidth is false so that the fixed 270dp width below applies instead of
        // the platform dialog width.
        ModalSheet(
            onDismissRequest = { viewModel.clearForm() },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            // Clipping comes before background, so the surface colour is painted inside the
            // rounded corner shape rather than as a plain rectangle.
            Column(
                Modifier
                    .width(270.dp)
                    .clip(DimenTokens.corner12)
                    .background(ThemeState.colorScheme.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = activityDetails.title,
                    modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 15.dp)
                        .fillMaxWidth(),
                    style = TextStyle(
                        color = ThemeState.colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    ),
                )
                // Venue and category rows show the label of each SelectType. The amount row shows
                // depositAmount as the raw entered string, with no formatting.
                LabeledField("选择场馆：", depositUiState.selectedVenue.label)
                LabeledField("选择类型：", depositUiState.selectedCategory.label)
                LabeledField(
                    "申请金额：",
                    depositUiState.depositAmount,
                    color = ThemeState.colorScheme.accent
                )
                // Double.toString is shown as is, so a bonus of 10 appears as "10.0", with no
                // currency or rounding applied.
                LabeledField(
                    "可得彩金：",
                    depositUiState.receiveBonus.toString(),
                    color = ThemeState.colorScheme.accent
                )
                LabeledField(
                    "流水要求：",
                    depositUiState.flowRequirements.toString(),
                    color = ThemeState.colorScheme.accent
                )
                // The one-time-only warning depends on the formType parameter, not on
                // depositUiState.formType.
                if (formType == FormType.FIRST_DEPOSIT) {
                    Text(
                        text = "温馨提示：首存活动，每个账户仅可参与一次，不可重复",
                        modifier = Modifier.padding(10.dp),
                        color = ThemeState.colorScheme.error,
                        fontSize = 14.sp
                    )
                }
                ErrorViews.showDivider(color = ThemeState.colorScheme.divider)
                // The two buttons each take weight 1f, so they split the 50dp row evenly on either
                // side of a vertical divider.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel calls the same clearForm used when the sheet is dismissed by an
                    // outside tap.
                    textButton(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        text = "取消",
                        color = ThemeState.colorScheme.onSurface,
                        onClick = {
                            viewModel.clearForm()
                        }
                    )
                    ErrorViews.showDivider(color = ThemeState.colorScheme.divider, horizontal = false)
                    // Confirm passes the WalletViewModel fetched at the top of the function into
                    // submitDeposit.
                    textButton(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        text = "确定",
                        color = ThemeState.colorScheme.accent,
                        disabledColor = ThemeState.colorScheme.accent.copy(alpha = 0.3f),
                        onClick = { viewModel.submitDeposit(walletViewModel) }
                    )
                }
            }
        }
    }
}

/**
 * The label is always drawn in textSecondary at 14sp. The value is drawn at 16sp in the given
 * colour. The default colour, onSurface, is read from ThemeState on each call.
 */
@Composable
fun LabeledField(
    label: String,
    value: String,
    color: Color = ThemeState.colorScheme.onSurface
) {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, color = ThemeState.colorScheme.textSecondary, fontSize = 14.sp)
        Text(value, color = color, fontSize = 16.sp)
    }
}
