package annotations

/** annotation.ValueEnum. */
typealias EnumValue = annotation.ValueEnum
