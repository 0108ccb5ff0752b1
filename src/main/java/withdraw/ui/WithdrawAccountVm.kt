/*
 * Loads and holds the payout accounts of one account type and keeps one of them selected. Creating
 * the view model starts the first load. refreshAccountList picks the API by type, fills
 * accountList and pageState, and picks the selection again after each load. The sheet flow runs
 * openAccountSheet, which parks an account in pendingAccount, then confirmPendingAccount, which
 * makes it the selection and closes the sheet. AccountTypeViewModelFactory hands the type to the
 * constructor.
 */
package withdraw.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.request.ApiUtils
import app.api.request.WalletApi
import com.dravitro.bean.AccountBean
import com.dravitro.business.wallet.account.AccountType
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import app.auth.BindOrAuthPhoneViewModel
import app.ui.route.Route
import app.userdata.MemberInfoState
import app.ui.showToast

class WithdrawAccountViewModel(var accountType: AccountType) : ViewModel() {
    /**
     * getPageState and setPageState below read and write this index, not pageState.
     */
    var currentIndex by mutableStateOf(0)

    // 0 初始，1 加载中，3 成功，4 无账户，-1 失败
    val pageState = mutableStateOf(0)
    /**
     * This holds the text of the last failure or of the empty list; only failures are also shown
     * as a toast.
     */
    val errorMessage = mutableStateOf<String>("")

    val accountList = mutableStateListOf<AccountBean>()

    /**
     * This can point to an unavailable account when every loaded account has status 0.
     */
    var selectedAccount by mutableStateOf<AccountBean?>(null)
    /**
     * The account picked in the sheet waits here until it is confirmed; closing the sheet leaves
     * it set.
     */
    val pendingAccount = mutableStateOf<AccountBean?>(null)
    val loading = mutableStateOf(false)

    init {
        refreshAccountList()
    }

    fun refreshAccountList() {
        // A call while pageState is 1 returns at once, so a refresh during a load starts no second
        // request.
        if (pageState.value == 1) return
        pageState.value = 1
        viewModelScope.launch {
            val result = when (accountType) {
                AccountType.LOCAL -> {
                    WalletApi.queryBankCardList()
                }

                AccountType.VIRTUAL -> {
                    WalletApi.listVirtualCards()
                }
                AccountType.ALIPAY ->{
                    WalletApi.queryAlipayList()
                }
                else -> {
                    // Any other type that is not supported gives null and ends in the config-error
                    // branch below; listAccounts is never called for it.
                    if(!accountType.isSupported()) null
                    else WalletApi.listAccounts(accountType)
                }
            }
            // A null result is handled apart from a failed Result, because there is no exception
            // for ApiUtils to turn into a message.
            if(result == null) {
                pageState.value = -1
                errorMessage.value = "${accountType.typeName}配置错误"
                showToast(errorMessage.value)
                return@launch
            }
            // accountList is cleared and refilled only on success, so a failed load keeps the
            // accounts from the last good one.
            result.fold(
                onSuccess = {
                    accountList.clear()
                    accountList.addAll(it)
                    if (accountList.isEmpty()) {
                        selectedAccount = null
                        pageState.value = 4
                        errorMessage.value = "请先绑定一个${accountType.typeName}账户，用于收款"
                    } else {
                        pageState.value = 3
                        // The old selection survives only if its id is still listed with a status
                        // other than 0. Otherwise the first available account is chosen, and
                        // failing that the first account. For example, with [A status 0, B status
                        // 1] and A selected before, B becomes selected.
                        if (selectedAccount != null) {
                            // 检查原选中账户是否仍然可用，如果不可用，取消选中
                            selectedAccount =
                                accountList.firstOrNull { it.id == selectedAccount?.id && it.status != 0 }
                        }
                        if (selectedAccount == null) {
                            selectedAccount = accountList.firstOrNull { it.status != 0 }
                            if (selectedAccount == null) {
                                // The list is not empty in this branch, so first() cannot throw.
                                selectedAccount = accountList.first()
                            }
                        }

                    }
                },
                onFailure = {
                    pageState.value = -1
                    errorMessage.value = ApiUtils.getErrorMessage(it)
                    showToast(errorMessage.value)
                }
            )
        }
    }

    // What the account row and its sheet use: the load state, the tab (0 the type's own accounts,
    // 1 汇旺), the selection, the sheet and the way to add an account.
    val loadState get() = pageState
    fun getPageState(): Int = currentIndex
    fun setPageState(index: Int) { currentIndex = index }
    /**
     * JvmName gives this getter another JVM name, so it does not clash with the getter Kotlin
     * generates for the selectedAccount property.
     */
    @JvmName("currentSelectedAccount")
    fun getSelectedAccount(): AccountBean? = selectedAccount
    fun loadAccounts() = refreshAccountList()
    val showAccountSheet = mutableStateOf(false)

    fun openAccountSheet(account: AccountBean) {
        pendingAccount.value = account
        showAccountSheet.value = true
    }

    fun closeAccountSheet() { showAccountSheet.value = false }

    /** The account picked in the sheet becomes the selected one. */
    fun confirmPendingAccount() {
        // With no pending account the selection stays as it is, but the sheet still closes.
        pendingAccount.value?.let { selectedAccount = it }
        closeAccountSheet()
    }

    /**
     * The sheet is closed before the account manager route opens.
     */
    fun navigateToAddAccount(nav: NavController) {
        closeAccountSheet()
        Route.AccountManagerRoute.navigate(nav)
    }

    /** Opens the add page of this type; a member without a bound phone is asked to bind one first. */
    fun addAccount(nav: NavController, phoneVerifyVm: BindOrAuthPhoneViewModel) {
        // A member with an empty phone gets a phone code request through codeRequest, and no add
        // page opens.
        if (MemberInfoState.memberInfo.phone.isEmpty()) {
            phoneVerifyVm.codeRequest.value = true
            return
        }
        when (accountType) {
            AccountType.LOCAL -> Route.AddBankCardRoute.navigate(nav)
            AccountType.ALIPAY -> Route.AddAlipayRoute.navigate(nav)
            AccountType.VIRTUAL -> Route.AddVirtualCardRoute.navigate(nav)
            else -> Route.AddCommonRoute.navigate(nav)
        }
    }

    class AccountTypeViewModelFactory(private val accountType: AccountType) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Every requested modelClass gets a WithdrawAccountViewModel built with the type this
            // factory was given.
            @Suppress("UNCHECKED_CAST") return WithdrawAccountViewModel(accountType) as T
        }
    }

}
