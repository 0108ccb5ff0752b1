package app.network

/** The wire protocol's URL and body forms (crypto.CryptoUtils). */
typealias RequestUtils = crypto.CryptoUtils
