package app.network

/** app.api.request.BodyReader. */
typealias ResponseTextReader = app.api.request.BodyReader
