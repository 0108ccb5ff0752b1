package app.util2

/** The input rules the forms check before they send anything. */
object ValidationPatterns {
    /** Account: 4-11 letters and digits, a letter first, at least two letters and a digit. */
    val ACCOUNT = Regex("^(?=(?:[^a-zA-Z]*[a-zA-Z]){2})(?=.*\\d)[a-zA-Z][a-zA-Z0-9]{3,10}$")

    /** Password: 8-12 characters of letters and digits, with both. */
    val passwordPattern = Regex("^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z0-9]{8,12}$")
}
