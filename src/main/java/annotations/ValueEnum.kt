package annotations

/** annotation.ValueEnum. */
typealias ParcelableEnum = annotation.ValueEnum
typealias EnumValue = annotation.ValueEnum
