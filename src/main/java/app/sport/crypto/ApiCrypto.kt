package app.sport.crypto

/** The wire protocol's URL and body forms (crypto.CryptoUtils). */
typealias ApiCrypto = crypto.CryptoUtils
