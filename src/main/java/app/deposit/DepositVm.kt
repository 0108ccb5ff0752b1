/*
 * Holds the deposit page's state as Compose state and runs its network calls in viewModelScope. On
 * creation, loadTypes publishes the type list into uiState, selects a type through selectType, and
 * then loads notices and banners. selectType resets the typed input and fills the virtual-coin and
 * sub-type options from the chosen type. submitDeposit goes through deposit, which checks the
 * protocol and, for most types, the binding before it posts the order and hands the result to
 * navigation. The agent flow takes two steps: requestAgentCode fills remark, then openAgent clears
 * it and opens the returned address.
 */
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
import app.auth.BindOrAuthPhoneViewModel as BindVm
import app.ui.route.checkBindState
import app.ui.route.Route
import app.util2.PagingResult
import androidx.navigation.NavController
import com.dravitro.api.FinanceApi

class DepositVm : ViewModel() {
    val selectedBank = mutableStateOf<String?>(null)
    /**
     * Starts as Loading. Each loadTypes call sets it back to Loading before the request.
     */
    val uiState = mutableStateOf<PagingResult<List<DepositTypeBean>>>(PagingResult.Loading)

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
    /**
     * Read by the screen as the bind prompt's visibility; the prompt's buttons and dismiss set it
     * false.
     */
    val showDialog = mutableStateOf(false)
    /**
     * Set true around the deposit and agent-code requests. requestAgentCode also uses it as a
     * guard.
     */
    val loading = mutableStateOf(false)
    // 币种列表
    val coinTypes = mutableStateOf(listOf("USDT"))
    /**
     * Empty means no coin is chosen yet. selectType fills it only while it is still empty.
     */
    val selectedCoin = mutableStateOf("")
    // 当前协议
    val protocols = mutableStateOf<List<VirtualProtocol>>(emptyList())
    /**
     * Must be non-null before a virtual deposit; deposit stops with a toast otherwise.
     */
    val selectedProtocol = mutableStateOf<VirtualProtocol?>(null)
    /**
     * Holds the agent code after requestAgentCode. openAgent empties it.
     */
    val remark = mutableStateOf("")
    var busy = false
    val requestGate = mutableStateListOf<Any>()

    /**
     * Loads the types as soon as the view model is created.
     */
    init {
        viewModelScope.launch {
            loadTypes()
        }
        viewModelScope.launch {
        }
        viewModelScope.launch {
        }
    }

    fun currentAccount() = account.value

    fun currentType() = selectedType.value

    /**
     * Clears amount and account on every call, even when the same type is selected again. Because
     * loadTypes re-selects the current type by id, a reload also wipes what the user typed.
     */
    fun selectType(type: DepositTypeBean) {
        selectedType.value = type
        amount.value = ""
        account.value = ""
        if (type.isVirtual()) {
            if (selectedCoin.value.isEmpty()) selectedCoin.value = coinTypes.value.firstOrNull().orEmpty()
            // The protocol list is loaded only while it is empty. A later virtual type therefore
            // keeps the list and selection already held.
            if (protocols.value.isEmpty()) {
                protocols.value = type.protocols ?: emptyList()
                selectedProtocol.value = protocols.value.firstOrNull()
            }
        }
        // Sub-types are shown only when hasSubTypes is true and the list is non-empty. A null or
        // empty list, or no sub-types at all, gives a fresh empty list.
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
        // Checked before any coroutine starts, so this case never touches loading.
        if (type.isVirtual() && selectedProtocol.value == null) {
            showToast("请选择虚拟币协议")
            return
        }
        viewModelScope.launch {
            // A bindCheckMode of 1 skips the bind check. Any other value needs checkBindState to
            // pass, or the call returns quietly before loading is set.
            if (type.bindCheckMode != 1 && !checkBindState(bindVm))
                return@launch
            // The protocol value is sent only for virtual types; every other type sends an empty
            // string.
            val deposit = DepositParam(
                type.code,
                currentAccount(),
                amount.value,
                if (type.isVirtual()) selectedProtocol.value?.value.orEmpty() else ""
            )
            setLoading(true)
            FinanceApi.payDeposit(deposit).onSuccess { deposit ->
                amount.value = ""
                setAccount("")
                // Filled from the currently selected type, not from the type argument. With no
                // selection, the code falls back to the Bank type's value.
                deposit.typeName = currentType()?.name.orEmpty()
                deposit.typeCode = currentType()?.code ?: DepositType.Bank.value
                onRequestOrder(deposit)
            }.onFailure { e ->
                showErrorToast(e)
            }
            // Runs after either the success or the failure branch.
            setLoading(false)
        }
    }


    // 跑马灯公告与轮播图
    val notices = mutableStateListOf<com.dravitro.bean.NoticeBean>()
    val banners = mutableStateOf<List<com.dravitro.bean.BannerBean>>(emptyList())

    /** The selected type's preset amounts (the grid of the amount form). */
    val amountOptions: List<String> get() = selectedType.value?.amounts ?: emptyList()

    fun inputAmount() = account.value

    /**
     * Each call starts a new load; calls that overlap are not merged.
     */
    fun reload() {
        viewModelScope.launch { loadTypes() }
    }

    /** Loads the deposit types (the first one selected), then the deposit notices and banners. */
    suspend fun loadTypes() {
        uiState.value = PagingResult.Loading
        // Keeps the current selection when its id is still in the list. For example, if the
        // selected id 5 comes back, type 5 is selected again; otherwise the first type is
        // selected, and an empty list selects nothing.
        app.api.request.deposit(FinanceApi).onSuccess { types ->
            uiState.value = PagingResult.Success(types)
            (types.firstOrNull { it.id == selectedType.value?.id } ?: types.firstOrNull())?.let { selectType(it) }
        }.onFailure { uiState.value = PagingResult.Failure(it) }
        // Runs after the types request whatever its outcome. Failures here are ignored, so the
        // previous notices and banners stay.
        app.api.request.AdvertisingApi.queryNoticeList(app.data.AnnounceType.Recharge.value.toString())
            .onSuccess { notices.clear(); notices.addAll(it) }
        app.api.request.AdvertisingApi.queryBannerList(false).onSuccess { banners.value = it }
    }

    /** Submits the order; on success it is kept for the order page, which opens. */
    fun submitDeposit(type: DepositTypeBean, bindVm: BindVm, nav: NavController) {
        // The order reaches navigation only through deposit's success path.
        deposit(type, bindVm) { order ->
            Route.DepositOrderRoute.navigateWithOrder(nav, order)
        }
    }

    /** The agent deposit's code; shown (remark) until the member goes on or closes it. */
    fun requestAgentCode() {
        // Any request that holds loading, a deposit included, makes this call a no-op.
        if (loading.value) return
        viewModelScope.launch {
            setLoading(true)
            FinanceApi.requestDepositAgentCode().onSuccess { remark.value = it }.onFailure { showErrorToast(it) }
            setLoading(false)
        }
    }

    /** After the code: the agent's page in the browser. */
    fun openAgent(context: android.content.Context) {
        // Cleared before the address request, so the code disappears even if that request fails.
        remark.value = ""
        viewModelScope.launch {
            // The new-task flag is needed because the context passed in may not be an Activity.
            FinanceApi.requestDepositAgentAddress().onSuccess { url ->
                context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
            }.onFailure { showErrorToast(it) }
        }
    }
}
