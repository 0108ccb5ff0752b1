package login

/** Which code the member asked for: none yet, by SMS or by voice call. */
enum class CodeType { NONE, SMS, VOICE }
