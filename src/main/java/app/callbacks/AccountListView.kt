/*
 * Renders the accounts of one account type held by AccountListVm, either as a titled list of cards
 * or as an empty-data slot. A loading spinner, a delete confirmation dialog and a busy overlay are
 * layered on top. Each recomposition reads vm.accounts, loadState, tip, tipVisible and busy. Card
 * and button clicks go through AccountClickAction and SelectAccountAction, and confirming the
 * dialog calls deleteSelected. The caller is told the account count whenever it changes. The list
 * also refreshes when the current back-stack entry's saved state holds a "SUCCESS" value equal to
 * this type's code.
 */
package app.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.mgty.eqzd.R
import com.dravitro.business.wallet.account.AccountType
import accountlist.AccountListVm
import accountlist.deleteSelected
import app.auth.BindOrAuthPhoneViewModel
import app.compose.AppShapes
import app.theme3.ThemeState
import androidx.compose.ui.text.TextStyle
import app.ui.showConfirmDialog
import app.ui.textButton
import app.ui.placeholder.ImageTextSlot
import app.ui.placeholder.LoadingOverlay
import app.ui.placeholder.LoadingSpinner

@Composable
fun AccountListView(
    nav: NavHostController,
    vm: AccountListVm,
    phoneVm: BindOrAuthPhoneViewModel,
    onAccountChanged: (AccountType, Int) -> Unit
) {
    val scope = rememberCoroutineScope()
    val size = vm.accounts.size
    val loadState = vm.loadState.value
    // Keyed on the count, so the callback runs on first composition and again only when the size
    // changes; replacing one account with another keeps the size and is not reported.
    LaunchedEffect(size) {
        onAccountChanged(vm.accountType, size)
    }

    // Null while there is no current back-stack entry; the effect below restarts whenever the
    // current entry changes, such as on returning to this screen.
    val bph: SavedStateHandle? = nav.currentBackStackEntryAsState().value?.savedStateHandle

    LaunchedEffect(bph) {
        if (bph != null) {
            val value = bph.get<Any>("SUCCESS")
            // Only a value matching this type's code is consumed; a value for another type stays
            // in the handle. Removing it before refreshing stops a later return to the same entry
            // from refreshing again.
            if (value == vm.accountType.code) {
                bph.remove<Any>("SUCCESS")
                vm.refreshAccountList()
            }
        }
    }

    val modifier = Modifier
        .fillMaxSize()
        .padding(all = 14.dp)
    Box(modifier) {
        // states -1 and 4 show the empty data view, every other state the list
        if (loadState != -1 && loadState != 4) {
            // When loading has not failed or come back empty but the list has no items yet, the
            // box draws nothing except the spinner in state 1.
            if (size > 0) {
                Column(Modifier.fillMaxSize()) {
                    Text(
                        text = buildString {
                            append(vm.accountType.title)
                            append('(')
                            append(vm.accounts.size)
                            append('/')
                            append(vm.accountType.maxCount)
                            append(')')
                        },
                        style = TextStyle(color = ThemeState.colorScheme.textPrimary, fontSize = 14.sp)
                    )
                    LazyColumn(
                        Modifier
                            .fillMaxSize()
                            .padding(top = 14.dp),
                        state = rememberLazyListState()
                    ) {
                        // Deletion is offered for every type except HUIWANG. The eye action runs
                        // on vm.viewModelScope, so it is not cancelled when this composable leaves
                        // composition.
                        items(vm.accounts) { bean ->
                            AccountCard(
                                bean = bean,
                                canBeDeleted = vm.accountType != AccountType.HUIWANG,
                                imgfix = vm.accountType.iconRes,
                                isBankCard = vm.accountType != AccountType.VIRTUAL,
                                onDeleteClicked = SelectAccountAction(vm, bean),
                                onClickEye = AccountClickAction(vm, vm.viewModelScope, phoneVm, bean, nav)
                            )

                            Spacer(Modifier.height(10.dp))
                        }
                    }
                }
            }
        } else {
            // Tapping the placeholder reloads the list, which serves as a retry after a failed
            // load.
            ImageTextSlot(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f),
                image = R.mipmap.img_default_cardlist,
                height = 10f,
                title = vm.tip.value,
                onClick = { vm.refreshAccountList() }
            ) {
                // state 4 offers adding an account
                if (loadState == 4) {
                    textButton(
                        modifier = Modifier
                            .padding(start = 14.dp, top = 20.dp, end = 14.dp)
                            .height(44.dp)
                            .fillMaxWidth(),
                        text = "添加${vm.accountType.title}账户",
                        fontSize = 16.sp,
                        color = ThemeState.colorScheme.white,
                        onClick = AccountClickAction(vm, scope, phoneVm, null, nav),
                        shape = AppShapes.button,
                        backgroundColor = ThemeState.colorScheme.primary
                    )
                }
            }
        }
        // state 1 shows the loading spinner
        if (loadState == 1) {
            // Drawn after the content inside the Box, so it stacks over either the list or the
            // placeholder.
            LoadingSpinner()
        }
    }
    if (vm.tipVisible.value) {
        // Shown after SelectAccountAction records a card. Cancel hides the dialog, and the empty
        // dismiss handler keeps outside taps and back presses from closing it.
        showConfirmDialog(
            title = "温馨提示",
            message = "删除后将无法恢复，确定要删除吗？",
            cancelText = "取消",
            onCancel = { vm.tipVisible.value = false },
            confirmText = "删除",
            onConfirm = { vm.deleteSelected() },
            onDismissRequest = { }
        )
    }
    // Placed outside the Box, so it covers the list and any dialog content composed before it.
    LoadingOverlay(vm.busy.value)
}
