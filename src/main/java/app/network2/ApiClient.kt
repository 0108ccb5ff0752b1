package app.network2

/** The one ApiClient (app.network.ApiClient). */
typealias ApiClient = app.network.ApiClient
