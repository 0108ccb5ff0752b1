package com.dravitro.api

import app.api.request.postSiteApi
import app.network2.md5
import com.dravitro.api.param.DaldaVanParam
import com.dravitro.api.param.DepositParam
import com.dravitro.api.param.ExchangeRecordParam
import com.dravitro.api.param.QueryDealRecordParam
import com.dravitro.api.param.WelfareListParam
import com.dravitro.api.param.WelfareReceiveParam
import com.dravitro.bean.BankBean
import com.dravitro.bean.DepositOrderBean
import com.dravitro.bean.DepositTypeBean
import com.dravitro.bean.ExchangeBean
import com.dravitro.bean.ExchangeRateBean
import com.dravitro.bean.ProtocolBean
import com.dravitro.bean.TransactionBean
import com.dravitro.bean.WalletBalanceBean
import com.dravitro.bean.WelfareCenterResponse
import com.dravitro.bean.WithdrawLimitBean
import com.dravitro.bean.WithdrawMethodBean
import com.dravitro.bean.WithdrawOrderBean
import com.dravitro.bean.WithdrawUsdtLimitBean
import org.json.JSONObject

/** Wallet calls (`/fd/api/v1`): balances, deposit, withdrawal, transfer, records, welfare. */
object FinanceApi {
    private const val FD = "/fd/api/v1"

    // Balances and transfer

    suspend fun getWalletBalance(param: DaldaVanParam): Result<WalletBalanceBean> =
        runCatching { postSiteApi("$FD/transfer/walletBalance", param) }

    /** The member's total over the wallets and venues (data `{"totalMoney": n}`). */
    suspend fun getCategoryBalance(): Result<Double> =
        runCatching { JSONObject(postSiteApi<String>("$FD/transfer/totalBalance", json.JsonObjectMarker)).optDouble("totalMoney", 0.0) }

    suspend fun getVenueBalance(venue: String): Result<Double> =
        runCatching { postSiteApi("$FD/transfer/venueBalance", arrayOf("venue" to venue)) }

    /** Moves [amount] into (type "1": out of) a venue, all of it when [allOut]; the order number. */
    suspend fun transferToVenue(venue: String, amount: String, type: String, allOut: Boolean): Result<String> =
        runCatching { postSiteApi("$FD/transfer/transferToVenue", arrayOf("venue" to venue, "amount" to amount, "type" to type, "allOut" to allOut)) }

    /** Brings every venue's balance back to the center wallet. */
    suspend fun recycleVenue(): Result<Unit> = runCatching { postSiteApi("$FD/transfer/recycle", json.JsonObjectMarker) }

    suspend fun setAutoTransferStatus(status: Int): Result<Unit> =
        runCatching { postSiteApi("$FD/transfer/setAutoTransfer", arrayOf("status" to status)) }

    // Deposit

    suspend fun payDeposit(param: DepositParam): Result<DepositOrderBean> = runCatching { postSiteApi("$FD/deposit/payDeposit", param) }

    suspend fun getDepositOrderStatus(orderNo: String): Result<Int> =
        runCatching { postSiteApi("$FD/deposit/orderStatus", arrayOf("orderNo" to orderNo)) }

    suspend fun closeDepositOrder(type: Int, orderId: String): Result<Unit> =
        runCatching { postSiteApi("$FD/deposit/closeOrder", arrayOf("type" to type, "orderId" to orderId)) }

    /** The deposit types the member may use (DepositTypeBean); [param] is always null. */
    suspend fun deposit(param: Any?): Result<List<DepositTypeBean>> =
        runCatching { postSiteApi("$FD/deposit/payTypeList", param ?: json.JsonObjectMarker) }

    /** The agent deposit's code (data `{"signalCode": ...}`): the member tells it to the agent. */
    suspend fun requestDepositAgentCode(): Result<String> =
        runCatching { JSONObject(postSiteApi<String>("$FD/deposit/agentCode", json.JsonObjectMarker)).optString("signalCode") }

    /** Where the agent deposit goes on (the agent's chat page). */
    suspend fun requestDepositAgentAddress(): Result<String> =
        runCatching { postSiteApi("$FD/deposit/agentAddress", json.JsonObjectMarker) }

    // Withdrawal

    suspend fun getBaseCfgList(): Result<List<WithdrawMethodBean>> = runCatching { postSiteApi("$FD/withdraw/withdrawalType", json.JsonObjectMarker) }

    suspend fun getWithdrawLimit(): Result<WithdrawLimitBean> = runCatching { postSiteApi("$FD/withdraw/withdrawalLimit", json.JsonObjectMarker) }

    suspend fun getUsdtWithdrawInfo(): Result<WithdrawUsdtLimitBean> = runCatching { postSiteApi("$FD/withdraw/usdtLimit", json.JsonObjectMarker) }

    suspend fun getUsdtProtocol(): Result<List<ProtocolBean>> = runCatching { postSiteApi("$FD/vCurrency/protocolList", json.JsonObjectMarker) }

    suspend fun getBankCardAddList(): Result<List<BankBean>> = runCatching { postSiteApi("$FD/bankCard/bankList", json.JsonObjectMarker) }

    /** Withdraws [amount] to the account [accountId]; the withdrawal password goes as its MD5. */
    suspend fun createWithdraw(amount: String, accountId: String, password: String): Result<Unit> =
        runCatching { postSiteApi("$FD/withdraw/createWithdraw", arrayOf("amount" to amount, "accountId" to accountId, "twoPassword" to password.md5())) }

    suspend fun getWithdrawOrderInfo(): Result<List<WithdrawOrderBean>> =
        runCatching { postSiteApi("$FD/withdraw/processingOrder", json.JsonObjectMarker) }

    suspend fun cancelPreWithdraw(orderNo: String): Result<Unit> =
        runCatching { postSiteApi("$FD/withdraw/cancelWithdraw", arrayOf("orderNo" to orderNo)) }

    // Records and welfare

    suspend fun queryDealRecords(param: QueryDealRecordParam): Result<List<TransactionBean>> =
        runCatching { postSiteApi("$FD/record/queryTradeRecord", param) }

    /** The USDT rates: buyPrice (CNY paid for one USDT) and sellPrice (CNY got for one). */
    suspend fun getExchangeRate(): Result<ExchangeRateBean> = runCatching { postSiteApi("$FD/exchange/rate", json.JsonObjectMarker) }

    /** Exchanges [amount] out of the wallet of [type] (ExchangeType.value) into the other one. */
    suspend fun exchange(amount: String, type: Int): Result<Unit> =
        runCatching { postSiteApi("$FD/exchange/exchange", arrayOf("amount" to amount, "type" to type)) }

    /** One transaction ([billNo] of [type], TransactionType.value) with its detail. */
    suspend fun getTradeDetail(billNo: String, type: Int): Result<TransactionBean> =
        runCatching { postSiteApi("$FD/record/tradeDetail", arrayOf("billNo" to billNo, "type" to type)) }

    suspend fun getExchangeRecord(param: ExchangeRecordParam): Result<List<ExchangeBean>> =
        runCatching { postSiteApi("$FD/exchange/exchangeRecord", param) }

    suspend fun getWelfareCenterList(param: WelfareListParam): Result<WelfareCenterResponse> =
        runCatching { postSiteApi("$FD/welfare/list", param) }

    suspend fun receiveWelfare(param: WelfareReceiveParam): Result<Unit> = runCatching { postSiteApi("$FD/welfare/receive", param) }
}
