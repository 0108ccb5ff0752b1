package app.venue

/** The one ApiClient (app.network.ApiClient). */
typealias ApiClient = app.network.ApiClient
