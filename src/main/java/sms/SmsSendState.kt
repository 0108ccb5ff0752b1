package sms

/** Where a code request of a "获取验证码" button stands (its ordinal picks the button text). */
enum class SmsSendState { NONE, SENDING, SEND_SUCCESS }
