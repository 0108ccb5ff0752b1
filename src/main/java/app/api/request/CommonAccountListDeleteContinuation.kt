/*
 * Calls deleteCommonAccountList on the given AccountApi with both arguments null and returns its
 * Result.
 */
package app.api.request

class CommonAccountListDeleteContinuation(
    private val owner: AccountApi
) {
    suspend operator fun invoke(): Result<Any?> {
        return owner.deleteCommonAccountList(null, null)
    }
}
