package login

/** Where sending a verification code stands: not sent, or sent (its countdown runs). */
enum class SendCodeState { NONE, SEND_SUCCESS }

/** The send state under the name the device-verification screen reads. */
typealias SendStatus = SendCodeState
