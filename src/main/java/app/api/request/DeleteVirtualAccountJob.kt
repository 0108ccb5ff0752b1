/*
 * Turns the ApiClient into a header map, sends the matching POST on the IO dispatcher, and runs
 * converter on the response, dropping what it returns.
 */
package app.api.request

import app.network.ApiClient
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

class DeleteVirtualAccountJob(private val headers: ApiClient, private val client: HttpClient, private val url: String, private val body: Serializable) {
   suspend operator fun invoke() {
      val params: Map<String, String> = headers.toMap()
      withContext(Dispatchers.IO) {
         // The url is passed a second time as apiName, so the request is tagged with its own
         // address.
         DeleteVirtualAccountPost(client, url, body, params, url)()
      }.converter()
   }
}
