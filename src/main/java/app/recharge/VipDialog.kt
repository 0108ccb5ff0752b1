/*
 * Shows a two-step dialog drawn entirely from PrivilegesViewState. The step number decides which
 * rows and which button text appear, and every user action goes back to PrivilegesVM as a handle()
 * action or a submit call. The composables keep no state of their own: the typed amount, the
 * loading flag and the confirmed rows all come from the view state. The dialog therefore changes
 * only when the view model publishes a new state. Step 1 calls submitFirstStep with the typed
 * amount, and step 2 calls submitSecondStep.
 */
package app.recharge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.compose.dialogShape
import app.compose.noRippleClickable
import app.ui.bonus.PrivilegesVM
import app.ui.showDivider
import privileges.PrivilegesAction
import privileges.PrivilegesViewState
import theme.appColors

/**
 * The VIP promotion bonus's apply dialog over the privileges page: step 1 takes the amount to move
 * from the central wallet, step 2 shows what the server confirmed and applies.
 */
@Composable
fun VipDialog(viewModel: PrivilegesVM, viewState: PrivilegesViewState, onDismiss: () -> Unit) {
    // Turning off the platform default width lets the content's own 290dp width set the dialog's
    // size.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        DialogContent(viewModel, viewState)
    }
}

/** The dialog's body at its current step (applyBonusDialogStep). */
@Composable
fun DialogContent(viewModel: PrivilegesVM, viewState: PrivilegesViewState) {
    // Any step value other than 2, such as 0 or 1, is treated as step 1.
    val firstStep = viewState.applyBonusDialogStep != 2
    // Step 1 shows the wallet, the venue and the balance; step 2 the confirmed rows.
    val rows = if (firstStep) viewModel.buildInfoItems() else viewState.dialogColumns
    // Clipping and background use the same dialogShape, so children are also cut to the rounded
    // outline.
    Column(modifier = Modifier.width(290.dp).clip(dialogShape).background(appColors.background, dialogShape)) {
        Text(
            text = "晋级优惠申请",
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
            style = TextStyle(color = appColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        )
        Column(modifier = Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Each row shows its label followed directly by its value, with no spacing between the
            // two texts.
            rows.forEach { row ->
                Row {
                    Text(text = row.label, style = TextStyle(color = appColors.textSecondary, fontSize = 13.sp))
                    Text(text = row.value, style = TextStyle(color = appColors.textPrimary, fontSize = 13.sp))
                }
            }
            // Only step 1 takes input, so step 2 has no field for changing the amount.
            if (firstStep) {
                Box(
                    modifier = Modifier.padding(vertical = 6.dp).fillMaxWidth().height(36.dp)
                        .background(appColors.inputBackground, dialogShape).padding(horizontal = 10.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint sits in the same Box underneath the text field and is drawn only
                    // while the amount is empty, so it acts as a placeholder.
                    if (viewState.inputAmount.isEmpty()) {
                        Text(text = "请输入转账金额", style = TextStyle(color = appColors.textHint, fontSize = 14.sp))
                    }
                    // The field keeps no text of its own. Each edit is sent as UpdateApplyAmount
                    // and appears only once the view model puts it back into
                    // viewState.inputAmount.
                    BasicTextField(
                        value = viewState.inputAmount,
                        onValueChange = { viewModel.handle(PrivilegesAction.UpdateApplyAmount(it)) },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        textStyle = TextStyle(color = appColors.textSecondary, fontSize = 14.sp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        cursorBrush = SolidColor(appColors.primary)
                    )
                }
            }
        }
        showDivider(modifier = Modifier.padding(top = 10.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // Cancel closes the dialog through the view model's HideBonusDialog action; onDismiss
            // is wired only to the Dialog's dismiss request.
            Text(
                text = "取消",
                modifier = Modifier.weight(1f).noRippleClickable(onClick = { viewModel.handle(PrivilegesAction.HideBonusDialog) })
                    .padding(vertical = 12.dp),
                style = TextStyle(color = appColors.textSecondary, fontSize = 15.sp, textAlign = TextAlign.Center)
            )
            // Loading keeps a second tap from sending the step again.
            Text(
                text = if (firstStep) "下一步" else "确认申请",
                modifier = Modifier.weight(1f).noRippleClickable(onClick = {
                    if (viewState.applyBonusDialogLoading) return@noRippleClickable
                    if (firstStep) viewModel.submitFirstStep(viewState.inputAmount) else viewModel.submitSecondStep()
                }).padding(vertical = 12.dp),
                style = TextStyle(color = appColors.textPrimary, fontSize = 15.sp, textAlign = TextAlign.Center)
            )
        }
    }
}
