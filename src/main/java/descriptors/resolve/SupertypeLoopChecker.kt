/*
 * Defines a hook that receives a type constructor's computed supertypes, an optional substitution
 * and an optional report argument, and returns the collection to use, with a pass-through default.
 */
package descriptors.resolve

import ii.f0_2
import app.chat.e_2
import org.jetbrains.kotlin.types.TypeConstructor

/**
 * Post-processes the supertypes computed for a type constructor.
 */
public interface SupertypeLoopChecker {

    public fun check(
            currentTypeConstructor: TypeConstructor,
            superTypes: Collection<*>,
            rawSubstitution: f0_2?,
            reportStrategy: e_2?
    ): Collection<*>

    public object IdentitySupertypeChecker : SupertypeLoopChecker {
        // Ignores the constructor and both optional arguments and returns the same superTypes
        // instance, so nothing is removed or reported.
        override fun check(
                currentTypeConstructor: TypeConstructor,
                superTypes: Collection<*>,
                rawSubstitution: f0_2?,
                reportStrategy: e_2?
        ): Collection<*> = superTypes
    }
}
