package app.contact

import q0.z1_2
import y.b2_2
import y.z_2

// Kind 0 resolves the content type of a list item; any other kind stores the combined value in the target state.
class DispatchLambda(val target: Any, val kind: Int, val items: Any) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // obj must be a Number, or the cast throws.
                val index = (obj as Number).toInt()
                (items as List<*>)[index]
                return null
            }
            else -> {
                // Here obj and items must be b2_2 and target a z1_2, or the casts throw.
                val insets = obj as b2_2
                val combined = z_2(items as b2_2, insets)
                (target as z1_2).a.value = combined
                return Unit
            }
        }
    }
}
