/*
 * Exposes HttpResponse.commonKtorConvert as a plain (HttpResponse) -> String function value.
 */
package app.api.request

import app.common.commonKtorConvert
import io.ktor.client.statement.HttpResponse

public val CommonKtorConvertFunction: (HttpResponse) -> String = HttpResponse::commonKtorConvert
