package app.api.request

import app.api.request.ActivitySignGiftApi as DateCheckInApi

suspend fun DateCheckInApi.useActivitySignGiftFullSignBonus(): Result<Any?> {
    // Passes 0 to the one-argument overload.
    return getDailyFullSignBonus(0)
}
