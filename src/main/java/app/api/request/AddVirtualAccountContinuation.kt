/*
 * Calls the addVirtualAccount overload with null and returns its Result.
 */
package app.api.request

public suspend fun AccountApi.addVirtualAccount(): Result<Any?> {
    return this.addVirtualAccount(null)
}
