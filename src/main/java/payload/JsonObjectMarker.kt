package payload

/** json.JsonObjectMarker. */
typealias JsonObjectMarker = json.JsonObjectMarker
