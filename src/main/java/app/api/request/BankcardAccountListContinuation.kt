/*
 * Returns queryBankCardList's Result from AccountApi unchanged.
 */
package app.api.request

suspend fun AccountApi.getBankcardAccountList(): Result<Any> {
    return queryBankCardList()
}
