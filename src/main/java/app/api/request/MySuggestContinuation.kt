/*
 * Calls the mySuggest overload with null and returns its Result.
 */
package app.api.request

public suspend fun BillLadeApi.mySuggest(): Result<Any?> {
    return this.mySuggest(null)
}
