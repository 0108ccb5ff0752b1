package app.deposit2

/** The one CryptoUtils (the wire protocol is described there). */
typealias CryptoUtils = crypto.CryptoUtils
