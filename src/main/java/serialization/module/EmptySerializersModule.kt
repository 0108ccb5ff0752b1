/*
 * Implements h0_2 with lookup tables that are all empty, so every lookup finds nothing. S reads
 * the contextual map; U checks that the value is a baseClass instance, then tries the polymorphic
 * map and a default provider; V tries the named map, then a default deserializer provider. T
 * reports false.
 */
package serialization.module

import al.h0_2
import kotlin.reflect.KClass
import sk.b_2

/**
 * 空 SerializersModule 实现
 * 返回 null 表示没有任何序列化器
 */
class EmptySerializersModule : h0_2() {

    val contextualSerializers: Map<KClass<*>, b_2<*>> = emptyMap()
    val polymorphicSerializers: Map<KClass<*>, Map<KClass<*>, b_2<*>>> = emptyMap()
    val defaultSerializerProviders: Map<KClass<*>, Any> = emptyMap()
    val namedSerializers: Map<KClass<*>, Map<String, b_2<*>>> = emptyMap()
    val defaultDeserializerProviders: Map<KClass<*>, Any> = emptyMap()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> S(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<b_2<*>>
    ): b_2<T>? = contextualSerializers[kClass] as b_2<T>?

    override fun T(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> U(
        baseClass: KClass<in T>,
        value: T
    ): b_2<T>? {
        // A value outside baseClass yields null before any table is read.
        if (!baseClass.isInstance(value)) return null

        val registered = polymorphicSerializers[baseClass]?.get(value::class) as b_2<T>?
        if (registered != null) return registered

        // The provider is cast to a function of the value; a missing entry gives null.
        return (defaultSerializerProviders[baseClass] as? (T) -> b_2<T>?)?.invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> V(
        baseClass: KClass<in T>,
        serializedClassName: String?
    ): b_2<T>? {
        // A null class name is used as a key unchanged.
        val registered = namedSerializers[baseClass]?.get(serializedClassName) as b_2<T>?
        if (registered != null) return registered

        return (defaultDeserializerProviders[baseClass] as? (String?) -> b_2<T>?)?.invoke(serializedClassName)
    }
}
