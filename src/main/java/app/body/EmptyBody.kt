package app.body

/** A call without parameters (sent as its raw parameters, not as JSON), under the name the lucky draw's calls use. */
typealias EmptyBody = json.JsonObjectMarker
