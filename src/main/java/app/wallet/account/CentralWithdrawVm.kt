/*
 * Holds the state for a withdrawal screen as Compose state: the form fields, the list of
 * withdrawal methods and the amount limits. Construction starts two loads, one for the methods and
 * one for the limits. Each load reports to onLoadComplete, which sets loadState once both have
 * finished and preselects the first method. Submitting a withdrawal and refreshing the limits are
 * extension functions that write into these same fields.
 */
package app.wallet.account

import android.util.Range
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.dravitro.api.FinanceApi
import com.dravitro.bean.WithdrawLimitBean
import com.dravitro.bean.WithdrawMethodBean
import com.dravitro.business.wallet.account.AccountType
import kotlinx.coroutines.launch
import transfer.TransferHeaderViewModel

class CentralWithdrawVm : TransferHeaderViewModel(autoRecycle = true) {

    /** 0 = 加载中, -1 = 加载失败, 3 = 正常显示 */
    val loadState: MutableState<Int> = mutableStateOf(0)
   
    var isLoading = false


    /** 提现方式列表 */
    val withdrawTypes = SnapshotStateList<WithdrawMethodBean>()

    /** 当前选中的账户类型 */
    val selectedType = mutableStateOf<AccountType?>(null)

    /**
     * 根据提现方式选中编码相同的账户类型，没有匹配时为 null。
     */
    fun selectMethod(bean: WithdrawMethodBean) {
        // Selection matches on code. A bean whose code matches no AccountType leaves the selection
        // null.
        selectedType.value = AccountType.entries.firstOrNull { it.code == bean.code }
    }
 
    val accountNumber: MutableState<String> = mutableStateOf("")
    
    val bankName: MutableState<String> = mutableStateOf("")
   
    val holderName: MutableState<String> = mutableStateOf("")
    
    val limitInfo = mutableStateOf(WithdrawLimitBean())
  
    /**
     * Stays 1..1 until a successful limit load replaces it.
     */
    val amountRange = mutableStateOf(Range(1, 1))
    val submitting = mutableStateOf(false)
    /** The chosen account type's name and whether a withdrawal changed the balances. */
    val accountTitle = mutableStateOf("")
    val dataChanged = mutableStateOf(false)
    fun getamountRange(): Range<Int> = amountRange.value
   val amount: MutableState<String> = mutableStateOf("")
    fun setAccountNumber(value: String) { accountNumber.value = value }

    init {
        loadInitialData()
    }

    private var completedCount = 0
    private var failCount = 0

    /**
     * Counts finished loads and decides the state only on the second call, so exactly two loads
     * must report in each cycle. Any failure gives -1, even if the other load succeeded.
     */
    fun onLoadComplete(success: Boolean) {
        completedCount++
        if (!success) failCount++

        if (completedCount == 2) {
            loadState.value = when {
                failCount > 0 -> -1  // 加载失败
                // An empty method list still shows the screen, with no account type selected.
                withdrawTypes.isEmpty() -> 3  // 正常显示
                else -> {
                    // 提现方式可用，默认选第一个
                    selectMethod(withdrawTypes.first())
                    3  // 正常显示
                }
            }
        }
    }

    /**
     * Resets the state and both counters before starting the two loads, so a repeated call starts
     * a fresh count toward two.
     */
    fun loadInitialData() {
        loadState.value = 0
        failCount = 0
        completedCount = 0

        // 加载提现方式
        viewModelScope.launch {
            FinanceApi.getBaseCfgList()
                .onSuccess { list ->
                    withdrawTypes.clear()
                    withdrawTypes.addAll(list)
                    onLoadComplete(true)
                }
                .onFailure { onLoadComplete(false) }
        }

        // 加载提现限额信息
        refreshLimitInfo(onResult = { success -> onLoadComplete(success) })
    }

    fun setAmount(value: String) { amount.value = value }

   

}
