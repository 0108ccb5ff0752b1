/*
 * Draws a withdrawal-account section in Compose, and all of its state comes from
 * WithdrawAccountViewModel. It shows optional chips that switch pageState between 0 and 1, then a
 * header with the account count and an add button while under the limit. Below that is either a
 * loading or error box or the selected account row, plus a bottom sheet listing accounts to pick
 * from. A pick in the sheet only sets pendingAccount until confirmPendingAccount runs, and each
 * change of the selected account is reported upward through onAccountSelected. Add and bind
 * screens report back through the current back stack entry's savedStateHandle, which triggers
 * loadAccounts.
 */
package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dravitro.bean.AccountBean
import com.dravitro.business.wallet.account.AccountType
import app.auth.BindOrAuthPhoneViewModel
import app.binding.BindingScreen
import app.compose.AppShapes
import app.compose.clickableNoRipple
import theme.appColors
import app.typography.titleTextStyle
import app.ui.IconPosition
import app.ui.IconTextButton
import app.ui.InfoTooltip
import app.ui.placeholder.LoadingSpinner
import app.ui.showToast
import kotlinx.coroutines.launch
import withdraw.ui.AccountItem
import withdraw.ui.WithdrawAccountSheet
import withdraw.ui.WithdrawAccountViewModel
import withdraw.ui.accountNo
import withdraw.ui.addResultKey
import withdraw.ui.bindResultKey
import withdraw.ui.status

/**
 * Holds no account state of its own: it reads everything from viewModel on each recomposition, and
 * showWithdraw only decides whether the chip row is drawn.
 */
@Composable
internal fun WithdrawAccountView(
    nav: NavController,
    viewModel: WithdrawAccountViewModel,
    showWithdraw: Boolean = false,
    onAccountSelected: (AccountType, AccountBean?) -> Unit,
    onIndexClick: ((Int) -> Unit)? = null
) {
    // Scope bound to this composition, used to run addAccount from the click handler; it is
    // cancelled when the view leaves composition.
    val scope = rememberCoroutineScope()
    // Focus is cleared before adding or opening the sheet, so any focused input elsewhere loses
    // focus first.
    val focusManager = LocalFocusManager.current
    val currentSelectedAccount = viewModel.getSelectedAccount()
    // Keyed on the selected account, so it fires on first composition, even with null, and again
    // only when getSelectedAccount returns an unequal value, passing (accountType, selection)
    // upward.
    LaunchedEffect(currentSelectedAccount) {
        onAccountSelected(viewModel.accountType, viewModel.getSelectedAccount())
    }

    // Reload the accounts when an add/bind screen reported success through the back stack entry
    val savedStateHandle = nav.currentBackStackEntryAsState().value?.savedStateHandle
    // Re-runs whenever the current entry's handle changes, such as on return to this entry; each
    // key is removed before reloading so a later re-run does not reload again for the same result.
    LaunchedEffect(savedStateHandle) {
        if (savedStateHandle != null && savedStateHandle.get<String>(viewModel.accountType.addResultKey) == "SUCCESS") {
            savedStateHandle.remove<String>(viewModel.accountType.addResultKey)
            viewModel.loadAccounts()
        }
        // This check is independent of the add check, so if both keys hold "SUCCESS", loadAccounts
        // is called twice.
        if (savedStateHandle != null && savedStateHandle.get<String>(viewModel.accountType.bindResultKey) == "SUCCESS") {
            savedStateHandle.remove<String>(viewModel.accountType.bindResultKey)
            viewModel.loadAccounts()
        }
    }

    // Feeds both the header count and the limit check that decides whether the add button appears.
    val size = viewModel.accountList.size
    val currentAccountType = viewModel.accountType
    val loadState = viewModel.loadState
    // 0 selects the first chip and the per-type title, 1 selects the second chip and the
    // fixed-limit title.
    val pageState = viewModel.getPageState()

    Column(modifier = Modifier.fillMaxWidth()) {
        if (showWithdraw) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("\u53d6\u6b3e\u65b9\u5f0f", style = titleTextStyle())
                InfoTooltip {}
            }
            Spacer(Modifier.height(8.dp))
            Row {
                // The primary-colored border is drawn only on the chip whose index equals
                // pageState; a click writes index 0 back through setPageState.
                WithdrawTypeChip(
                    Modifier
                        .size(108.dp, 40.dp)
                        .background(appColors().cardBackground, AppShapes.chip)
                        .border(0.5.dp, if (pageState == 0) appColors().primary else Color.Transparent, AppShapes.chip)
                        .background(appColors().cardBackground, AppShapes.chip)
                        .clickable { viewModel.setPageState(0) },
                    pageState == 0,
                    true,
                    "\u865a\u62df\u5e01"
                )
                Spacer(Modifier.width(8.dp))
                // Same chip for index 1; pageState == 1 marks it selected.
                WithdrawTypeChip(
                    Modifier
                        .size(108.dp, 40.dp)
                        .background(appColors().cardBackground, AppShapes.chip)
                        .border(0.5.dp, if (pageState == 1) appColors().primary else Color.Transparent, AppShapes.chip)
                        .background(appColors().cardBackground, AppShapes.chip)
                        .clickable { viewModel.setPageState(1) },
                    pageState == 1,
                    true,
                    "\u6c47\u65fa"
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // For page 0 with 2 accounts and maxCount 5 the count reads "(2/5)"; page 1 always
            // shows 3 as the denominator, while the add-button check below still uses maxCount.
            val title = if (pageState == 0) {
                "${currentAccountType.displayName}\u8d26\u6237($size/${currentAccountType.maxCount})"
            } else {
                "\u6c47\u65fa\u8d26\u6237($size/3)"
            }
            Text(title, style = titleTextStyle())
            Spacer(Modifier.weight(1f))
            // At size == maxCount, neither BindingScreen nor the add button is composed.
            if (size < currentAccountType.maxCount) {
                // One view model instance is given to both BindingScreen and addAccount, so both
                // act on the same phone-verification state.
                val phoneVerifyVm: BindOrAuthPhoneViewModel = composeViewModel()
                BindingScreen(nav, phoneVerifyVm)
                // The click clears focus, then runs addAccount inside the remembered scope so the
                // work runs as a coroutine rather than on the click callback itself.
                IconTextButton(
                    modifier = Modifier
                        .background(appColors().cardBackground, AppShapes.button)
                        .padding(horizontal = 8.dp),
                    text = "\u6dfb\u52a0",
                    textColor = appColors().primary,
                    iconSize = 16.dp,
                    icon = rememberVectorPainter(Icons.Filled.Add),
                    iconPosition = IconPosition.HORIZONTAL_ICON_START,
                    onClick = {
                        focusManager.clearFocus()
                        scope.launch { viewModel.addAccount(nav, phoneVerifyVm) }
                    }
                )
            }
        }
        // 1 = loading, 3 = loaded, anything else shows the error message
        if (loadState.value != 3) {
            // Uses the same 50.dp height as the loaded account row.
            Box(modifier = Modifier.fillMaxWidth().height(50.dp)) {
                if (loadState.value == 1) {
                    LoadingSpinner(Modifier.align(Alignment.Center))
                } else {
                    Text(
                        viewModel.errorMessage.value,
                        Modifier.align(Alignment.CenterStart),
                        color = appColors().secondaryText,
                        fontSize = 14.sp
                    )
                }
            }
        } else {
            // Loaded with no selection shows nothing in this slot.
            val account = viewModel.getSelectedAccount()
            if (account != null) {
                // HUIWANG accounts display accountNo and other types display address; tapping
                // opens the sheet for this account.
                AccountItem(
                    Modifier
                        .clickableNoRipple(onClick = {
                            focusManager.clearFocus()
                            viewModel.openAccountSheet(account)
                        })
                        .height(50.dp)
                        .fillMaxWidth(),
                    account,
                    currentAccountType.icon,
                    false,
                    if (currentAccountType == AccountType.HUIWANG) account.accountNo else account.address,
                    true
                )
            }
        }
        // The sheet's callbacks close it, navigate to add an account, or commit pendingAccount
        // through confirmPendingAccount.
        if (viewModel.showAccountSheet.value) {
            WithdrawAccountSheet(
                "\u9009\u62e9${currentAccountType.displayName}\u8d26\u6237",
                { viewModel.closeAccountSheet() },
                { viewModel.navigateToAddAccount(nav) },
                { viewModel.confirmPendingAccount() },
                Modifier
            ) {
                // Rows are marked by comparing ids with pendingAccount, so a null pending account
                // marks no row.
                items(viewModel.accountList) { account ->
                    val type = viewModel.accountType
                    AccountItem(
                        Modifier
                            .clickable {
                                // Disabled accounts can't be picked
                                if (account.status == 0) {
                                    // A status-0 account leaves pendingAccount unchanged.
                                    showToast("\u8be5\u8d26\u6237\u6682\u4e0d\u53ef\u7528")
                                } else {
                                    // Only stages the choice; the selected account changes when
                                    // the confirm callback runs, and if that changes what
                                    // getSelectedAccount returns, the effect above reports it.
                                    viewModel.pendingAccount.value = account
                                }
                            }
                            .height(50.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 14.dp),
                        account,
                        type.icon,
                        account.id == viewModel.pendingAccount.value?.id,
                        if (type == AccountType.HUIWANG) account.accountNo else account.address
                    )
                }
            }
        }
    }
}
