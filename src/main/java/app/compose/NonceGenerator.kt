/*
 * Produces random strings from 62 letters and digits using SecureRandom. The one shared instance
 * computes its 32-character derivedValue on first access and keeps it.
 */
package app.compose

import java.security.SecureRandom
import java.util.Random

class NonceGenerator {

    companion object {
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        val random: Random = SecureRandom()

        val defaultValue: Lazy<NonceGenerator> = lazy { NonceGenerator() }
    }

    val derivedValue: Lazy<String> = lazy {
        (1..32)
            .map { allowedChars[random.nextInt(allowedChars.size)] }
            .joinToString("")
    }

}
