package app.api.request

/** The one CryptoUtils (the wire protocol is described there). */
typealias CryptoUtils = crypto.CryptoUtils
