package app.crypto

/** The one CryptoUtils (the wire protocol is described there). */
typealias CryptoUtils = crypto.CryptoUtils
