package network

/** The API clients under this package's spelling: [app.common.HttpClients]. */
typealias HttpClients = app.common.HttpClients
