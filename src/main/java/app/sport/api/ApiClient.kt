package app.sport.api

/** The one ApiClient (app.network.ApiClient). */
typealias ApiClient = app.network.ApiClient
