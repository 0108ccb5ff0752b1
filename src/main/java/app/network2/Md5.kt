package app.network2

import java.security.MessageDigest

/** Lower-case hex MD5 of the UTF-8 text (32 characters), as passwords are sent. */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
