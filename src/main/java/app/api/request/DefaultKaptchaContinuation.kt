package app.api.request

import java.io.Serializable

public suspend fun UserApi.defaultKaptcha(): Result<Serializable> {
    // A member defaultKaptcha() with this signature takes precedence over this extension.
    return this.defaultKaptcha()
}
