package app.api.request

import com.dravitro.api.param.InsertBankParam

/**
 * Thin wrapper that returns the Result of addBankcardAccount unchanged.
 */
class AccountAddBankcardCont(
    private val api: AccountApi
) {
    // The card the caller fills in is passed on as the call's argument
    suspend fun invokeSuspend(param: InsertBankParam): Result<Any?> {
        return api.addBankcardAccount(param)
    }
}
