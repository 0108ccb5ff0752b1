/*
 * Forwards the nullable id list, status and mode to MessageApi.letterDelete and returns its
 * Result.
 */
package app.api.request

import com.dravitro.api.MessageApi

class LetterDeleteCall(private val service: MessageApi) {
   suspend operator fun invoke(id: List<Int>?, status: Int, mode: Int): Result<Any?> {
      return service.letterDelete(id, status, mode)
   }
}
