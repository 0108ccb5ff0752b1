/*
 * Sends the POST on the IO dispatcher with headers taken from the ApiClient, turns the response
 * into a JSON string through converter, and decodes it with the shared moshi instance into a
 * WithdrawUsdtLimitBean.
 */
package app.api.request

import app.network.ApiClient
import com.dravitro.api.moshi
import com.dravitro.bean.WithdrawUsdtLimitBean
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithdrawUsdtLimitJob(private val headers: ApiClient, private val client: HttpClient, private val url: String, private val body: Any) {
   suspend operator fun invoke(): WithdrawUsdtLimitBean {
      val params: Map<String, String> = headers.toMap()
      val json: String = withContext(Dispatchers.IO) {
         WithdrawUsdtLimitPost(client, url, body, params, url)()
      }.converter()
      // nullSafe makes a literal JSON null decode to null instead of throwing, so the fallback
      // below handles it.
      val bean = moshi.adapter(WithdrawUsdtLimitBean::class.java).nullSafe().fromJson(json)
      // An unparsable or empty response yields a default-constructed bean
      return bean ?: WithdrawUsdtLimitBean::class.java.getDeclaredConstructor().newInstance()
   }
}
