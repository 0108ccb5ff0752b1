package app.util2

/** The input rules the forms check before they send anything. */
object ValidationPatterns {
    /** Account: 4-11 letters and digits, a letter first, at least two letters and a digit. */
    val ACCOUNT = Regex("^(?=(?:[^a-zA-Z]*[a-zA-Z]){2})(?=.*\\d)[a-zA-Z][a-zA-Z0-9]{3,10}$")

    /** Password: 8-12 characters of letters and digits, with both. */
    val passwordPattern = Regex("^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z0-9]{8,12}$")

    /** A TRC20 (TRON) address: T and 33 base58 characters. */
    val trc20Address = Regex("^T[1-9A-HJ-NP-Za-km-z]{33}$")

    /** An ERC20 (0x and 40 hex digits) or OMNI (base58, from 1 or 3) address. */
    val otherAddress = Regex("^(0x[0-9a-fA-F]{40}|[13][1-9A-HJ-NP-Za-km-z]{25,34})$")
}
