/*
 * Calls getActivityConfig with argument 0 and returns its Result.
 */
package app.api.request

public suspend fun ActivitySignGiftApi.getActivityConfig(): Result<Any?> {
    return this.getActivityConfig(0)
}
