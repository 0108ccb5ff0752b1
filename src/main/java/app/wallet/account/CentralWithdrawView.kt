/*
 * Shows the withdrawal form: a transfer summary, then an error slot with retry, a spinner, or the
 * method selector, per-type account list, amount input and submit button, chosen by the view
 * model's load state. The selected type keys its own account view model, whose account list
 * decides whether the amount input and button appear. The button raises a local flag that shows
 * the bind warning; a non-empty vm.amount shows a failure dialog, and vm.submitting drives a
 * loading overlay.
 */
package app.wallet.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.callbacks.WithdrawAccountView
import app.compose.buttonColorsOf
import app.mine.ui.PrivacyNotice
import app.theme3.ThemeState
import app.ui.captionTextButton
import app.ui.placeholder.ImageTextSlot
import app.ui.placeholder.LoadingSpinner
import app.util2.parseIntOrZero
import app.ui.route.Route
import kotlinx.coroutines.delay
import androidx.compose.ui.graphics.Color
import transfer.TransferContent
import wallet.showBindWarning
import withdraw.ui.WithdrawAccountViewModel

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CentralWithdrawView(nav: NavController, vm: CentralWithdrawVm = viewModel()) {
    val focusManager = LocalFocusManager.current
    // Plain remember, so the flag is kept across recompositions but lost if the screen leaves
    // composition.
    val showBindConfirm = remember { mutableStateOf(false) }

    val scrollState = rememberScrollState()
    val isImeVisible = WindowInsets.isImeVisible
    val density = LocalDensity.current
    // Keep the bottom of the form in view while the keyboard is shown
    LaunchedEffect(isImeVisible) {
        // vm.isLoading records that the keyboard-up scroll has run, so each branch fires only when
        // the flag disagrees with the current keyboard visibility.
        if (isImeVisible && !vm.isLoading) {
            // A new key cancels the running effect and this delay with it, so quick keyboard
            // toggles run only the latest branch; the pause also gives the layout time to settle
            // before maxValue is read.
            delay(100)

            vm.isLoading = true
            // At density 2.75, 20dp is 55 px, so with maxValue 1200 the scroll target is 1145.
            val r = with(density) { 20.dp.toPx() }.toInt()
            scrollState.animateScrollTo(scrollState.maxValue - r)
        } else if (!isImeVisible && vm.isLoading) {
            delay(100)

            vm.isLoading = false
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 14.dp)
            .verticalScroll(scrollState)
    ) {
        TransferContent(
            modifier = Modifier
                .padding(vertical = 14.dp)
                .fillMaxWidth(),
            vm
        )
        // -1 is a failed load with a retry through loadInitialData, 0 is still loading; any other
        // value shows the form.
        when (vm.loadState.value) {
            -1 -> ImageTextSlot(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                title = "获取取款方式失败，请重试",
                onClick = { vm.loadInitialData() }
            )

            0 -> {

                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingSpinner()
                }
            }

            else -> {


                WithdrawMethodSelector(vm, focusManager)

                Spacer(Modifier.height(14.dp))
                val ty = vm.selectedType.value

                if (ty != null) {
                    // Keying by type name gives each withdraw type its own instance built by the
                    // factory for that type, so switching types does not reuse another type's
                    // accounts.
                    val wdvm: WithdrawAccountViewModel = viewModel(
                        key = ty.name,
                        factory = WithdrawAccountViewModel.AccountTypeViewModelFactory(ty)
                    )
                    WithdrawAccountView(
                        nav,
                        viewModel = wdvm,
                        onAccountSelected = { type, account -> AccountSelectionUpdater(ty, vm).invoke(type, account) }
                    )

                    // Amount entry and the submit button appear only once the selected type has at
                    // least one account.
                    if (wdvm.accountList.isNotEmpty()) {

                        Spacer(Modifier.height(12.dp))
                        val amountRange = vm.getamountRange()

                        WithdrawAmountInput(amountRange, vm, focusManager)


                        // For a range of 100..5000, an input of 50 or 6000 leaves the button
                        // disabled.
                        val isValid = amountRange.contains(
                            vm.accountNumber.value.parseIntOrZero()
                        )
                        // Clicking drops focus from the inputs, then opens the bind warning rather
                        // than submitting directly.
                        captionTextButton(
                            Modifier
                                .padding(top = 24.dp)
                                .height(44.dp)
                                .fillMaxWidth()
                                .background(ThemeState.colorScheme.buttonBackground),
                            text = "立即取款",
                            enabled = isValid,
                            onClick = { focusManager.clearFocus(); showBindConfirm.value = true },
                            colors = buttonColorsOf(ThemeState.colorScheme.buttonText)
                        )
                    }
                }
                PrivacyNotice(
                    nav,
                    text = "取款遇到问题？请",
                    backgroundColor = Color.Transparent,
                    modifier = Modifier.padding(top = 24.dp, bottom = 14.dp)
                )
                // Pads the bottom by the keyboard height so the last fields can scroll above it.
                Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.ime))
            }
        }
    }
    if (showBindConfirm.value) {
        // RefreshAction receives the flag state and nav to handle dismissal; with no selected type
        // the bind target name is empty.
        showBindWarning(
            onDismissRequest = RefreshAction(vm, showBindConfirm, nav),
            bindTarget = vm.selectedType.value?.displayName ?: ""
        )
    }


    // vm.amount is read as the failure text here; the dialog stays up while it is non-empty.
    val errorMessage = vm.amount
    if (errorMessage.value.isNotEmpty()) {
        // Each exit path calls setAmount("") to close the dialog; confirming also navigates to
        // WithdrawOrderRoute.
        app.ui.showConfirmDialog(
            message = errorMessage.value,
            title = "取款失败",
            onDismissRequest = { vm.setAmount("") },
            confirmText = "查看订单",
            onConfirm = { vm.setAmount(""); Route.WithdrawOrderRoute.navigate(nav) },
            onCancel = { vm.setAmount("") }
        )
    }

    // Covers the form while vm.submitting is true.
    app.ui.placeholder.LoadingOverlay(vm.submitting.value)
}
