/*
 * Calls singleDataDecryption on the given UserApi with both arguments null.
 */
package app.api.request

suspend fun singleDataDecryptionWithNulls(client: UserApi) =
    client.singleDataDecryption(null, null)
