package resource

/** Night variants of drawable ids found so far, keyed by the day id as text; a miss maps to the day id. */
val drawableResCache: MutableMap<String, Int> = HashMap()
