/*
 * Carries the full phone number and SMS code passed to onResult callbacks.
 */
package app.auth

class PhoneCodeResult(val realPhone: String, val code: String)
