package request

/** The wire protocol's URL and body forms (crypto.CryptoUtils). */
typealias RequestCodec = crypto.CryptoUtils
