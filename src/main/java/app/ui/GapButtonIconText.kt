/*
 * Emits an icon and a text label separated by a gap, in one of four arrangements picked by kind's
 * ordinal. Instances are passed where a three-argument function is expected: invoke forwards to b,
 * which reads the composer from the second argument and the change bits from the third. Ordinals 0
 * and 1 wrap the pieces in a column node of their own. Ordinals 2 and 3 emit them straight into
 * the calling layout, so that layout decides their direction.
 */
package app.ui

import app.compose.ComposeHelpers

/**
 * All fields are read on each call of b. icon is handed to ComposeHelpers.painterFor as it is,
 * including null, and iconSize and spacing go through the same i.m call, one for the icon and one
 * for the gap.
 */
class GapButtonIconText(
    @JvmField val kind: IconPosition,
    @JvmField val iconSize: Float,
    @JvmField val icon: Int?,
    @JvmField val contentScale: c2.j_2,
    @JvmField val spacing: Float,
    @JvmField val label: String,
    @JvmField val textStyle: n2.h0_2
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = b(p1, p2, p3)

    /**
     * Returns Unit on every path except an ordinal above 3, which throws
     * NoWhenBranchMatchedException.
     */
    fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        // Work is skipped only when bit 0x10 of changed is set, bit 0x01 is clear and composer.t()
        // is true. For example, changed = 16 can skip, while 17 or 0 always renders.
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.w()
        } else {
            val ordinal = kind.ordinal
            val centerHorizontally = f1.b_2.a_2.n
            val iconRes = icon
            val companion = f1.j_2.a_2.b
            val text = label
            val size = iconSize
            val gap = spacing
            // Nested ordinal checks: 0 falls to the outermost else, 1 to the next else, 2 to the
            // icon-first branch and 3 to the text-first branch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Any ordinal past 3 still calls B after J before throwing, so the two
                            // calls stay paired.
                            composer.J(-783084140)
                            composer.B()
                            throw NoWhenBranchMatchedException()
                        }
                        // Text, gap, icon
                        composer.J(1494654579)
                        k0.h6_2.b(
                            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 65534
                        )
                        // The gap is its own element built from spacing, so it is emitted even
                        // when spacing is 0.
                        b3.j_2.b(androidx.compose.foundation.layout.i.m(companion, gap), composer)
                        val iconModifier = androidx.compose.foundation.layout.i.m(companion, size)
                        t.s0_2.a(
                            ComposeHelpers.painterFor(iconRes, null, 0, composer, 0, 30), null, iconModifier, null,
                            contentScale, 0.0f, null, composer, 48, 104
                        )
                        composer.B()
                    } else {
                        // Icon, gap, text
                        composer.J(1494209171)
                        val iconModifier = androidx.compose.foundation.layout.i.m(companion, size)
                        t.s0_2.a(
                            ComposeHelpers.painterFor(iconRes, null, 0, composer, 0, 30), null, iconModifier, null,
                            contentScale, 0.0f, null, composer, 48, 104
                        )
                        b3.j_2.b(androidx.compose.foundation.layout.i.m(companion, gap), composer)
                        k0.h6_2.b(
                            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 65534
                        )
                        composer.B()
                    }
                } else {
                    // Column: text above the icon
                    composer.J(1495667380)
                    // Column setup is the same as in the icon-first column branch below; only the
                    // order of text and icon inside differs.
                    val columnPolicy = y.q_2.a(y.d_2.c, centerHorizontally, composer, 48)
                    val compositeKeyHash = composer.D()
                    val localMap = composer.z()
                    val materialized = f1.i.c(companion, composer)
                    val factory = e2.g_2.a_2.b_4
                    // If composer.u() returns null, b2.a_2.m() runs and a NullPointerException is
                    // thrown before any node work.
                    if (composer.u() == null) {
                        b2.a_2.m()
                        throw NullPointerException()
                    }
                    // When composer.m() is true a node is made with factory; otherwise
                    // composer.A() is called instead. Either way, the policy, locals, key hash and
                    // modifier are written only after this step.
                    composer.s()
                    if (composer.m()) {
                        composer.x(factory)
                    } else {
                        composer.A()
                    }
                    t0.t3_2.a(e2.g_2.a_2.f, columnPolicy, composer)
                    t0.t3_2.a(e2.g_2.a_2.e_4, localMap, composer)
                    val setCompositeKeyHash = e2.g_2.a_2.g
                    // The key hash is written on the creating pass, or when the stored value
                    // differs from compositeKeyHash.
                    if (composer.m() || composer.g() != compositeKeyHash) {
                        e7.v_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    t0.t3_2.a(e2.g_2.a_2.d_4, materialized, composer)
                    k0.h6_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                        composer, 0, 0, 65534
                    )
                    b3.j_2.b(androidx.compose.foundation.layout.i.m(companion, gap), composer)
                    val iconModifier = androidx.compose.foundation.layout.i.m(companion, size)
                    t.s0_2.a(
                        ComposeHelpers.painterFor(iconRes, null, 0, composer, 0, 30), null, iconModifier, null,
                        contentScale, 0.0f, null, composer, 48, 104
                    )
                    // The children must be emitted between the property writes above and
                    // composer.H(). composer.B() then closes the group opened with key 1495667380.
                    composer.H()
                    composer.B()
                }
            } else {
                // Column: icon above the text
                composer.J(1495099956)
                val columnPolicy = y.q_2.a(y.d_2.c, centerHorizontally, composer, 48)
                val compositeKeyHash = composer.D()
                val localMap = composer.z()
                val materialized = f1.i.c(companion, composer)
                val factory = e2.g_2.a_2.b_4
                if (composer.u() == null) {
                    b2.a_2.m()
                    throw NullPointerException()
                }
                composer.s()
                if (composer.m()) {
                    composer.x(factory)
                } else {
                    composer.A()
                }
                t0.t3_2.a(e2.g_2.a_2.f, columnPolicy, composer)
                t0.t3_2.a(e2.g_2.a_2.e_4, localMap, composer)
                val setCompositeKeyHash = e2.g_2.a_2.g
                if (composer.m() || composer.g() != compositeKeyHash) {
                    e7.v_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                t0.t3_2.a(e2.g_2.a_2.d_4, materialized, composer)
                val iconModifier = androidx.compose.foundation.layout.i.m(companion, size)
                t.s0_2.a(
                    ComposeHelpers.painterFor(iconRes, null, 0, composer, 0, 30), null, iconModifier, null,
                    contentScale, 0.0f, null, composer, 48, 104
                )
                b3.j_2.b(androidx.compose.foundation.layout.i.m(companion, gap), composer)
                k0.h6_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 65534
                )
                composer.H()
                composer.B()
            }
        }
        return Unit
    }
}
