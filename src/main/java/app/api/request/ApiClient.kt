package app.api.request

/** The one ApiClient (app.network.ApiClient). */
typealias ApiClient = app.network.ApiClient
