package app.params

/** Marks a call without parameters (json.JsonObjectMarker). */
typealias EmptyParams = json.JsonObjectMarker
