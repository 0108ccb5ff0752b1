/*
 * Turns the ApiClient into a header map, sends the matching POST on the IO dispatcher, and returns
 * the String that converter produces from the response.
 */
package app.api.request

import app.network.ApiClient
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

class SetAutoTransferStatusJob(private val headers: ApiClient, private val client: HttpClient, private val url: String, private val body: Serializable) {
   suspend operator fun invoke(): String {
      val params: Map<String, String> = headers.toMap()
      return withContext(Dispatchers.IO) {
         // The url is passed again as apiName, so the request is tagged with its own address.
         SetAutoTransferStatusPost(client, url, body, params, url)()
      }.converter()
   }
}
