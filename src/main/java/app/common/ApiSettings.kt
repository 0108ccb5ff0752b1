package app.common

/** app.api.request.ApiSettings. */
typealias ApiSettings = app.api.request.ApiSettings
