/*
 * Runs a callback body chosen by kind. Kind 0 cancels the held continuation with the argument as
 * cause. Kind 1 turns an integer into a class id through the held p0_2 and resolves it one of two
 * ways. Kind 2 looks a name up through scope.c, or else builds a property with ki.f_2.Z0 from a
 * matching field. Any other kind collects supertypes for the held pj.g_2 and stores them in the
 * argument.
 */
package app.chat

import app.sport.api.a1_2
import ci.m0_2
import ii.f0_2
import kotlinx.coroutines.CancellableContinuation
import lj.h0_2
import lj.p0_2
import mi.g0_2
import mi.j0_2
import pj.k1_2
import pj.l1_2
import descriptors.resolve.f1_2
import descriptors.resolve.n0_2

class DispatchLambda(private val kind: Int, private val receiver: Any?) : (Any?) -> Any? {
    override fun invoke(o1: Any?): Any? {
        when (kind) {
            0 -> {
                val e: Throwable? = o1 as Throwable?
                (receiver as CancellableContinuation<*>).cancel(e)
                return Unit
            }
            1 -> {
                // The argument must be a Number; it is truncated to Int before h0_2.a combines it
                // with components.b.
                val intValue = (o1 as Number).toInt()
                val components = (receiver as p0_2).a_6
                val classId = h0_2.a(components.b, intValue)
                val isLocal = classId.c
                val deserializer = components.a
                // When classId.c is true, deserializer.b takes the class id directly; otherwise
                // zh.u_2.b resolves it against deserializer.b.
                return if (isLocal) deserializer.b(classId) else zh.u_2.b(deserializer.b, classId)
            }
            2 -> {
                val name = o1 as yi.f_2
                val scope = receiver as j0_2
                val mainScope = scope.c
                var result: n0_2? = null
                // A non-null scope.c takes precedence: its g function answers the lookup and the
                // field path is skipped.
                if (mainScope != null) {
                    result = mainScope.g.invoke(name) as n0_2?
                } else {
                    val field = scope.e_4.invoke().f(name)
                    // A name with no field, or a field whose D() is true, leaves result null.
                    if (field != null && !field.D()) {
                        // propertyRef carries the property through the steps below and is handed
                        // to g0_2 when an initializer is attached.
                        val propertyRef = jh.c0_2<Any?>()
                        // isVar is the negation of field.p(), and the last Z0 argument is true
                        // only when p() and M() both hold.
                        val isVar = !field.p()
                        val c = scope.b
                        val annotations = a1_2.g(c, field)
                        val owner = scope.q()
                        val visibility = ii.n0_2.a(field.c())
                        val fieldName = field.name
                        val components = c.a
                        val property: m0_2 = ki.f_2.Z0(
                            owner,
                            annotations,
                            visibility,
                            isVar,
                            fieldName,
                            components.j.a(field),
                            field.p() && field.M()
                        )
                        propertyRef.a = property
                        property.W0(null, null, null, null)
                        val type = field.type
                        val attributes = a1.c_2.n(k1_2.COMMON, false, false, null, 7)
                        val kotlinType = c.e.d(type, attributes)
                        if ((wh.j_2.F(kotlinType) || wh.j_2.C(kotlinType, wh.m_2.a_2.f)) && field.p()) {
                            field.M()
                        }
                        (propertyRef.a as m0_2).Y0(kotlinType, emptyList(), scope.p(), null, emptyList())
                        // Only an owner that casts to zh.e_2 gets the property recorded through
                        // components.x.
                        val classOwner = scope.q() as? zh.e_2
                        if (classOwner != null) {
                            val recorded = propertyRef.a as m0_2
                            components.x.a(classOwner, recorded, c)
                            propertyRef.a = recorded
                        }
                        val current = propertyRef.a
                        val variable = current as f1_2?
                        val variableType = (current as m0_2).type
                        if (variable == null) {
                            bj.j_2.a(66)
                            throw NullPointerException()
                        }
                        if (variableType == null) {
                            bj.j_2.a(67)
                            throw NullPointerException()
                        }
                        // No initializer is considered when k0() is true or m_2.d accepts the
                        // type.
                        if (!variable.k0() && !androidx.compose.foundation.lazy.layout.m_2.d(variableType)) {
                            // The initializer is attached only when one of these type checks passes.
                            val initializerAllowed = l1_2.b(variableType) || run {
                                // This runs only when l1_2.b rejects the type. The checks then
                                // short-circuit in order: F(), then checker.c against
                                // builtIns.t(), builtIns.j("Number").v() and builtIns.e(), then
                                // wh.q_2.a; the first true one allows the initializer.
                                val builtIns = fj.e_2.e(variable)
                                wh.j_2.F(variableType) || run {
                                    val checker = qj.d_2.a
                                    checker.c(builtIns.t(), variableType) ||
                                        checker.c(builtIns.j("Number").v(), variableType) ||
                                        checker.c(builtIns.e(), variableType) ||
                                        wh.q_2.a(variableType)
                                }
                            }
                            if (initializerAllowed) {
                                (propertyRef.a as m0_2).S0(null, g0_2(scope, field, propertyRef))
                            }
                        }
                        val recordedField = propertyRef.a as n0_2?
                        if (recordedField == null) {
                            throw IllegalArgumentException(
                                String.format(
                                    "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                                    "descriptor",
                                    "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache\$1",
                                    "recordField"
                                )
                            )
                        }
                        result = propertyRef.a as n0_2?
                    }
                }
                return result
            }
        }
        // Kinds other than 0, 1 and 2 end up here. checker.a sees the collected list with two
        // callbacks; the ResumeLambda of kind 1 passes each pj.z_2 to typeConstructor.k.
        val supertypes = o1 as pj.g_2.a_2
        val typeConstructor = receiver as pj.g_2
        val checker = typeConstructor.h()
        val firstCallback = f0_2(4, typeConstructor)
        val secondCallback = ResumeLambda(1, typeConstructor)
        var collected = supertypes.a
        checker.a(typeConstructor, collected, firstCallback, secondCallback)
        // An empty list falls back to typeConstructor.f() wrapped by ai.j_2.g, or to an empty list
        // when f() is null.
        if (collected.isEmpty()) {
            collected = typeConstructor.f()?.let { ai.j_2.g(it) } ?: emptyList()
        }
        // A collection that is not already a List is converted with vg.u_2.q0 before the result of
        // typeConstructor.j is stored in supertypes.b.
        val list = collected as? List<pj.z_2> ?: vg.u_2.q0(collected)
        supertypes.b = typeConstructor.j(list)
        return Unit
    }
}
