/*
 * Mutable holder pairing an optional mapper from P to T with an untyped input value.
 */
package net.jalvovia

class MappedValue<P, T>{

    @JvmField
    var mapper: ((P) -> T)? = null
    @JvmField
    var input: Any? = null
}
