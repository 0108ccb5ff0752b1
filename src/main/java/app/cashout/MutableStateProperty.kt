package app.cashout

import kotlin.jvm.internal.PropertyReference0Impl

class MutableStateProperty(receiver: Any?, owner: java.lang.Class<*>?, name: String, signature: String, flags: Int) : PropertyReference0Impl(receiver, owner, name, signature, flags) {

    override fun get(): Any? {
        // A receiver that is not a androidx.compose.runtime.State throws ClassCastException.
        return (receiver as androidx.compose.runtime.State<*>).value
    }
}
