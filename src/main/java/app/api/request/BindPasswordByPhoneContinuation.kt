/*
 * Calls bindPasswordByPhone on the given UserApi with a null argument.
 */
package app.api.request

suspend fun bindPasswordByPhoneContinuation(client: UserApi) = client.bindPasswordByPhone(null)
