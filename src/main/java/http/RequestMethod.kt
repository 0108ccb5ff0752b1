package http

/** How an API call is sent: POST with a body, GET, or RAW (the path as given, unsigned). */
enum class RequestMethod { GET, POST, RAW }
