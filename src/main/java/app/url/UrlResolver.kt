package app.url

/** The wire protocol's URL forms (crypto.CryptoUtils). */
typealias UrlResolver = crypto.CryptoUtils
