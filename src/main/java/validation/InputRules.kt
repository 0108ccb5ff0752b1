package validation

/** The patterns the account forms check input against. */
object InputRules {
    /** A bank card number: 16 to 19 digits. */
    val bankCardNumber = Regex("\\d{16,19}")
}
