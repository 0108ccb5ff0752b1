package app.api.request

import app.api.request.SiteApi as UserApi

import java.io.Serializable

public suspend fun UserApi.defaultKaptcha(): Result<Serializable> {
    // A member defaultKaptcha() with this signature takes precedence over this extension.
    return this.getDefaultKaptcha()
}
