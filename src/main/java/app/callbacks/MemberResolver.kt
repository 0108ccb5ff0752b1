/*
 * Zero-argument callback whose work depends on action. Action 0 hands argument, as a BankBean, to
 * callback. Any other action treats callback as a th.i0_2 and argument as a member name. It scans
 * the container in the d field for members whose computed JVM signature equals the e field, then
 * returns the single match or throws th.z0_2 listing every member it scanned.
 */
package app.callbacks

import com.dravitro.bean.BankBean

/**
 * Action 0 passes the bank to the callback; any other action resolves the function
 * descriptor matching a name and JVM signature in a reflected container.
 */
class MemberResolver(
    @JvmField val action: Int,
    @JvmField val callback: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val argument: Any?
) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        when (action) {
            0 -> {
                callback.invoke(argument as BankBean)
                return Unit
            }
            else -> {
                val function = callback as th.i0_2
                val container = function.d
                val name = argument as String
                val signature = function.e
                val members: Iterable<*>
                val matches = ArrayList<Any?>()
                // Constructors are looked up under the name "<init>" and come from container.f()
                // instead of a name lookup; every other name goes through container.g.
                if (name == "<init>") {
                    members = vg.u_2.q0(container.f() as Iterable<*>)
                    for (member in members) {
                        val descriptor = member as zh.j_2
                        val jvmSignature: String
                        if (descriptor.F()) {
                            val owner = descriptor.f()
                            // When descriptor.F() is true and bj.l_2.d accepts the owner, the
                            // signature from th.g1_2.c must have the "constructor-impl" and ")V"
                            // shape. Anything else throws IllegalArgumentException naming both the
                            // descriptor and the signature.
                            if (bj.l_2.d(owner)) {
                                // Inline class constructors are mangled as "constructor-impl(...)V"
                                val constructorSignature = th.g1_2.c(descriptor).a()
                                if (!bk.t_2.y(constructorSignature, "constructor-impl", false) ||
                                    !bk.t_2.r(constructorSignature, ")V", false)
                                ) {
                                    throw IllegalArgumentException("Invalid signature of $descriptor: $constructorSignature")
                                }
                                val withoutReturn = bk.w_2.Q(constructorSignature, "V")
                                val declaringClass = descriptor.f()
                                val classId = fj.e_2.f(declaringClass)!!
                                // The compared signature is the result of bk.w_2.Q on "V" followed
                                // by xi.b_2.b of the declaring class's id. The class must
                                // therefore have an id, or the !! throws NullPointerException.
                                jvmSignature = withoutReturn + xi.b_2.b(classId.b())
                            } else {
                                jvmSignature = th.g1_2.c(descriptor).a()
                            }
                        } else {
                            jvmSignature = th.g1_2.c(descriptor).a()
                        }
                        if (jvmSignature == signature) {
                            matches.add(member)
                        }
                    }
                } else {
                    members = container.g(yi.f_2.e(name))
                    for (member in members) {
                        if (th.g1_2.c(member as zh.v_2).a() == signature) {
                            matches.add(member)
                        }
                    }
                }
                // Exactly one match is required: no match throws, and so do two members with the
                // same signature. The message lists every scanned member, not just the matches,
                // one per line, or says " no members found" when the scan was empty.
                if (matches.size != 1) {
                    val candidates = vg.u_2.T(members, "\n", null, null, th.e0_2.a, 30)
                    throw th.z0_2(
                        StringBuilder("Function '").append(name).append("' (JVM signature: ")
                            .append(signature).append(") not resolved in ").append(container).append(':')
                            .append(if (candidates.length == 0) " no members found" else "\n" + candidates)
                            .toString()
                    )
                }
                return vg.u_2.i0(matches) as zh.v_2
            }
        }
    }
}
