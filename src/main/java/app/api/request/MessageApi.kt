package app.api.request

/** Letters and notices (LetterApi). */
typealias MessageApi = app.api.request.LetterApi
