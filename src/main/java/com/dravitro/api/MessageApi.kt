package com.dravitro.api

/** Letters and notices (LetterApi). */
typealias MessageApi = app.api.request.LetterApi
