/*
 * Calls TalroVoTaskApi.isNovice with the given type and returns its Result.
 */
package app.api.request

import com.dravitro.api.TalroVoTaskApi

class NoviceIsNewCall(private val api: TalroVoTaskApi) {
   suspend operator fun invoke(type: Int): Result<Any?> {
      return api.isNovice(type)
   }
}
