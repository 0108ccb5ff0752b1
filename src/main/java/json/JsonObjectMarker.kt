package json

/** Marks a call without parameters: its body is the empty string. */
object JsonObjectMarker
