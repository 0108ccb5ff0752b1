package app.common

/** The one CryptoUtils (the wire protocol is described there). */
typealias CryptoUtils = crypto.CryptoUtils
