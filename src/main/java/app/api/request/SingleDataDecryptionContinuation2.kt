package app.api.request

/**
 * Always passes null for both arguments of singleDataDecryption.
 */
suspend fun singleDataDecryptionContinuation2(client: UserApi) =
    client.singleDataDecryption(null, null)
