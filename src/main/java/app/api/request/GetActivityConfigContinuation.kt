package app.api.request

import app.api.request.ActivitySignGiftApi as DateCheckInApi

public suspend fun DateCheckInApi.getActivityConfig(): Result<Any?> {
    // Delegates to the one-argument overload, always passing 0 as its argument.
    return this.getActivityConfig(0)
}
