package app.codec

/** The wire protocol's URL and body forms (crypto.CryptoUtils). */
typealias RequestCodec = crypto.CryptoUtils
