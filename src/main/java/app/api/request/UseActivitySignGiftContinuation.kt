package app.api.request

suspend fun DateCheckInApi.useActivitySignGiftFullSignBonus(): Result<Any?> {
    // Passes 0 to the one-argument overload.
    return useActivitySignGiftFullSignBonus(0)
}
