package app.compose

/** A list card (a league of the match list). */
val cardShape = DimenTokens.corner8
