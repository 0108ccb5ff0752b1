package app.sport.api

import app.validation.isValidPassword

/** Whether this is a password the forms take: 8-12 letters and digits with both. */
fun String.isPwdFormatOk(): Boolean = isValidPassword(this)
