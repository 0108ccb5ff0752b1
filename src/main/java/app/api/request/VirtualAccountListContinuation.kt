/*
 * Returns whatever listVirtualCards yields on the given AccountApi, passing no arguments.
 */
package app.api.request

suspend fun virtualAccountListContinuation(client: AccountApi) = client.listVirtualCards()
