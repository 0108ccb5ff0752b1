package app.validation

import app.util2.ValidationPatterns

/** A password the register form takes: 8-12 letters and digits with both. */
fun isValidPassword(password: String): Boolean = ValidationPatterns.passwordPattern.matches(password)
