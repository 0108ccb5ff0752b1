package app.json

/** json.JsonObjectMarker. */
typealias JsonObjectMarker = json.JsonObjectMarker
