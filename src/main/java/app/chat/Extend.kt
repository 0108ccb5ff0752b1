package app.chat

import app.api.request.SiteApi

object Extend {
    var jwt = ""

    // Fetched once, then served from the cached value
    suspend fun getJwt(): String {
        // An empty string means not fetched yet; a failed fetch throws and caches nothing.
        if (jwt.isNotEmpty()) {
            return jwt
        }

        return SiteApi.getJwt().getOrThrow().also {
            jwt = it
        }
    }
}
