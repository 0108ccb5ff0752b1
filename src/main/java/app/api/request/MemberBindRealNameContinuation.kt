/*
 * Calls the memberBindRealName overload with null and returns its Result.
 */
package app.api.request

public suspend fun UserApi.memberBindRealName(): Result<Any?> {
    return this.memberBindRealName(null)
}
