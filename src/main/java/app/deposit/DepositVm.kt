package app.deposit

import app.ui.showErrorToast
import app.ui.showToast
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravitro.api.param.DepositParam
import com.dravitro.bean.DepositOrderBean
import com.dravitro.bean.DepositType
import com.dravitro.bean.DepositTypeBean
import com.dravitro.bean.VirtualProtocol
import kotlinx.coroutines.launch
import app.auth.BindVm
import app.ui.route.checkBindState
import app.api.request.WalletApi2

class DepositVm : ViewModel() {
    val selectedBank = mutableStateOf<String?>(null)
    val loadState = mutableStateOf<h6.l0_2>(h6.l0_2.b_2)

    // 选中的存款类型
    val selectedType = mutableStateOf<DepositTypeBean?>(null)

    val typeOptions = mutableStateOf<List<DepositTypeBean>>(arrayListOf())

    // 输入金额
    val amount = mutableStateOf("")

    // 输入账号/备注
    val account = mutableStateOf("")

    // 是否可提交
    val canSubmit = derivedStateOf { amount.value.isNotEmpty() }

    // 类型选中下标
    val selectedIndex = mutableStateOf(0)
    val showDialog = mutableStateOf(false)
    val loading = mutableStateOf(false)
    // 币种列表
    val coinTypes = mutableStateOf(listOf("USDT"))
    val selectedCoin = mutableStateOf("")
    // 当前协议
    val protocols = mutableStateOf<List<VirtualProtocol>>(emptyList())
    val selectedProtocol = mutableStateOf<VirtualProtocol?>(null)
    val remark = mutableStateOf("")
    var busy = false
    val requestGate = mutableStateListOf<Any>()

    init {
        viewModelScope.launch {
        }
        viewModelScope.launch {
        }
        viewModelScope.launch {
        }
    }

    fun currentAccount() = account.value

    fun currentType() = selectedType.value

    /**
     * Switching type clears amount and account, so input typed for the previous type is never
     * submitted with the new one.
     */
    fun selectType(type: DepositTypeBean) {
        selectedType.value = type
        amount.value = ""
        account.value = ""
        if (type.isVirtual()) {
            // Coin and protocol are filled only while still empty, so an earlier choice survives a
            // switch to another virtual type.
            if (selectedCoin.value.isEmpty()) selectedCoin.value = coinTypes.value.firstOrNull().orEmpty()
            if (protocols.value.isEmpty()) {
                protocols.value = type.protocols ?: emptyList()
                selectedProtocol.value = protocols.value.firstOrNull()
            }
        }
        // The option list ends up empty unless the type has sub-types and a non-empty subTypes
        // list.
        typeOptions.value = if (type.hasSubTypes()) {
            type.subTypes?.takeUnless { it.isEmpty() } ?: arrayListOf()
        } else {
            arrayListOf()
        }
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setAccount(value: String) {
        account.value = value
    }

    fun deposit(type: DepositTypeBean, bindVm: BindVm, onRequestOrder: (DepositOrderBean) -> Unit) {
        // This check runs before any coroutine or loading state starts. A virtual type with no
        // protocol just shows a toast.
        if (type.isVirtual() && selectedProtocol.value == null) {
            showToast("请选择虚拟币协议")
            return
        }
        viewModelScope.launch {
            // With bindCheckMode 1 the bind check is skipped. Otherwise an unbound user stops
            // here, before any request is sent.
            if (type.bindCheckMode != 1 && !checkBindState(bindVm))
                return@launch
            val deposit = DepositParam(
                type.code,
                currentAccount(),
                amount.value,
                if (type.isVirtual()) selectedProtocol.value?.value.orEmpty() else ""
            )
            setLoading(true)
            WalletApi2.payDeposit(deposit).onSuccess { deposit ->
                amount.value = ""
                setAccount("")
                // Name and code come from the type selected when the response arrives. With no
                // selection, the code falls back to the Bank value.
                deposit.typeName = currentType()?.name.orEmpty()
                deposit.typeCode = currentType()?.code ?: DepositType.Bank.value
                onRequestOrder(deposit)
            }.onFailure { e ->
                showErrorToast(e)
            }
            // Runs after both the success and failure branches.
            setLoading(false)
        }
    }

}
