/*
 * Selects behaviour by `kind`. Kind 0 wraps the target player in a `PlayerDisposer`, kind 1 passes
 * the argument to the target's `N`, and any other kind looks the argument up as a built-in class
 * in a scope got from the target.
 */
package app.dispatch

import com.google.android.exoplayer2.ExoPlayer

// One class serves several unrelated single-argument functions, selected by kind.
class PlayerEffectLambda(private val kind: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> PlayerDisposer(target as ExoPlayer)
        1 -> (target as mi.y_2).N(it as yi.f_2)
        else -> {
            val name = it as yi.f_2
            val module = (target as wh.j_2).k()
            val packageName = wh.m_2.l
            val scope = module.H(packageName).t()
            // A missing scope calls `wh.j_2.a(11)` and then throws `NullPointerException`.
            if (scope == null) {
                wh.j_2.a(11)
                throw NullPointerException()
            }
            val classifier = (scope as ij.a_2).f(name, hi.c_2.FROM_BUILTINS)
            // Lookup fails with `AssertionError` if nothing is found or the result is not a
            // `zh.e_2`.
            if (classifier == null) {
                throw AssertionError("Built-in class " + packageName.c(name) + " is not found")
            }
            if (classifier !is zh.e_2) {
                throw AssertionError("Must be a class descriptor " + name + ", but was " + classifier)
            }
            classifier
        }
    }
}
