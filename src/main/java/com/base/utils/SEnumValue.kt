package com.base.utils

/** An enum carried in JSON as a string code (see createSEnumJsonAdapter). */
interface SEnumValue {
    val value: String
}
