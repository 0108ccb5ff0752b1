/*
 * Signals a non-success HTTP response with its status code and message.
 */
package app.common

import io.ktor.client.statement.HttpResponse

/**
 * Extends Throwable, not Exception, so catch (e: Exception) does not catch it.
 */
class HttpStatusException(
    val statusCode: Int,
    override val message: String,
    response: HttpResponse
) : Throwable()
