package app.common

/**
 * The server answered with a status_code other than success (6000): its code, message and the
 * envelope's data (e.g. the phone number of a device check).
 */
class ApiException(val code: Int, override val message: String, val data: String? = null) : Exception(message)

typealias ServerException = ApiException
