/*
 * Holds the Compose state of the USDT withdrawal form: the amount text, the account, the fee, two
 * amount ranges and the remote limits. refreshLimitInfo loads the limits when the view model is
 * created and after each withdrawal or recycle. onAccountLoaded reads whatever limits are loaded
 * at that moment: it takes the first range and fee from the fee list entry matching the account's
 * protocol, and the second range from the overall limits. validateAmount and updateMaxAmount both
 * cap the amount by wallet balance, daily limit and one range. That range is chosen by isFirst: 0
 * selects the first range, and any other value selects the second.
 */
package wallet.withdraw

import android.util.Range
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravitro.api.FinanceApi
import app.util2.parseIntOrZero
import com.dravitro.bean.AccountBean
import app.userdata.MemberInfoState
import com.dravitro.bean.WithdrawUsdtLimitBean
import kotlinx.coroutines.launch

class WithdrawVm : ViewModel() {
    /**
     * Load status of the limits: 0 while a request runs, 3 after success, -1 after failure.
     */
    val refreshState = mutableStateOf(0)

    val balance = derivedStateOf { MemberInfoState.walletBalanceState.value }

    private var limitInfo = mutableStateOf(WithdrawUsdtLimitBean())

    init {
        refreshLimitInfo()
    }


    /**
     * JvmName keeps the generated accessors from clashing with the explicit getAmountText and
     * setAmountText on the JVM.
     */
    @get:JvmName("amountTextState") @set:JvmName("amountTextState") private var amountText by mutableStateOf("")

    fun getAmountText() = amountText

    fun setAmountText(it: String) {
        amountText = it
    }

    /**
     * Range(1, 1) has equal bounds, so it imposes no restriction until onAccountLoaded sets real
     * bounds.
     */
    @get:JvmName("firstRangeState") private var firstRange by mutableStateOf(Range(1, 1))
    fun getFirstRange() = firstRange

    @get:JvmName("secondRangeState") private var secondRange by mutableStateOf(Range(1, 1))

    fun getLimitInfo() = limitInfo.value

    fun refreshLimitInfo() {
        refreshState.value = 0
        viewModelScope.launch {
            FinanceApi.getUsdtWithdrawInfo()
                .onSuccess {
                    limitInfo.value = it
                    refreshState.value = 3
                }.onFailure {
                    refreshState.value = -1
                }

        }
    }

    /**
     * Returns an empty string for empty or valid input, otherwise the first failing message. The
     * order is: zero, above balance, above daily limit, outside the range. For example, with
     * balance 500, limit 1000 and first range 10-200, an amount of 300 fails only the range check.
     */
    fun validateAmount(isFirst: Int): String {
        if (getAmountText().isNotEmpty()) {
            val num = getAmountText().parseIntOrZero()
            if (num == 0) {
                return "取款数量需大于0"
            }
            if (num > balance.value.usdtWalletBalance.parseIntOrZero()) {
                return "虚拟币账户余额不足"
            }
            if (num > getLimitInfo().dailyLimit.parseIntOrZero()) {
                return "当日取款额度不足"
            }
            if (isFirst == 0) {
                // A range applies only when upper exceeds lower, so equal bounds skip the check.
                if (getFirstRange().upper > getFirstRange().lower) {
                    if (!getFirstRange().contains(num)) {
                        return "请输入${getFirstRange().lower}-${getFirstRange().upper}USDT"
                    }
                }
            } else {
                if (getSecondRange().upper > getSecondRange().lower) {
                    if (!getSecondRange().contains(num)) {
                        return "请输入${getSecondRange().lower}-${getSecondRange().upper}USDT"
                    }
                }
            }
        }
        return ""
    }

    fun getSecondRange() = secondRange


    fun onAccountLoaded(account: AccountBean?) {
        accountId.value = account?.id ?: ""
        // Only canWithdraw 0 counts as unbound, so a null account is treated as bound.
        accountBound.value = (account?.canWithdraw ?: -1) != 0
        feeText = "0"
        // A null account or no fee entry with the same usdtProtocol leaves fee null, so feeText
        // stays 0 and the first range becomes 1-1.
        val fee = account?.let {
            limitInfo.value.feeList?.find { item -> item.usdtProtocol == it.usdtProtocol }
        }

        firstRange = if (account != null) {
            var max = 1
            var min = 1
            fee?.let {
                feeText = it.feeText
                max = it.maxAmount.parseIntOrZero()
                min = it.minAmount.parseIntOrZero()
            }
            Range(min, max)
        } else Range(1, 1)
        // 第二档额度范围
        secondRange = Range(
            limitInfo.value.minAmount.parseIntOrZero(),
            limitInfo.value.maxAmount.parseIntOrZero(),
        )


    }

    fun updateMaxAmount(isFirst: Int) {
        // Fills the largest allowed amount. For example, balance 500, daily limit 300 and first
        // range 10-200 give 200; with a 1-1 range the result is 300.
        var maxTemp = minOf(
            balance.value.usdtWalletBalance.parseIntOrZero(),
            limitInfo.value.dailyLimit.parseIntOrZero()
        )
        if (isFirst == 0) {
            if (firstRange.upper > firstRange.lower) {
                maxTemp = minOf(
                    maxTemp,
                    firstRange.upper
                )
            }
        } else {
            if (secondRange.upper > secondRange.lower) {
                maxTemp = minOf(
                    maxTemp,
                    secondRange.upper
                )
            }
        }

        setAmountText(maxTemp.toString())
    }

    // 官方费用
    var feeText by mutableStateOf("0")

    // 当前账户是否绑定了后台账户
    val accountBound = mutableStateOf(false)

    // 是否显示验证中
    var verifying by mutableStateOf(false)

    // 绑定提醒是否显示；取款密码
    val busy = mutableStateOf(false)
    val password = mutableStateOf("")

    val checked = mutableStateOf(false)

    // 远程数据加载中
    val loading = mutableStateOf(false)

    // 交易对提交中
    val submitting = mutableStateOf(false)

    /**
     * Set from the message of a withdrawal that failed with error code 6448.
     */
    var address by mutableStateOf("")


    //后台账号ID
    val accountId = mutableStateOf("")

    // 后台用户刷新用时间戳
    val lastRefreshTime = mutableStateOf(0L)


}
