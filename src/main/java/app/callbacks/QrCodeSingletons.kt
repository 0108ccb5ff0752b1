/*
 * Holds one composable lambda that builds a column. The column holds a 50f-high header box with
 * the centred title 收款码示例, then a hint text padded by 14f, then the R.mipmap.img_example_alipay_qr
 * image. Each layout node is emitted with the same call sequence. First its measure policy, hash
 * and locals are read. Then the node is started, and its policy, locals, hash and modifier are
 * set. Its children run next, and composer.H() ends it.
 */
package app.callbacks

import com.mgty.eqzd.R
import app.theme3.ThemeState

/**
 * Composable singleton showing the sample payment QR code with its title and upload hint.
 */
object QrCodeSingletons {
    @JvmField
    val content: b1.a_2 = b1.a_2(96309935, QrCodeContent, false)

    object QrCodeContent : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
        override fun invoke(o: Any?, o1: Any?): Any? {
            val composer = o as androidx.compose.runtime.Composer
            if (((o1 as Number).toInt() and 3) == 2 && composer.t()) {
                composer.w()
            } else {
                val modifierCompanion = f1.j_2.a_2.b
                val columnModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.i.e(modifierCompanion, 1.0f),
                    ThemeState.colorScheme.surface, f6.g1_2.d
                )
                // Column node
                val columnMeasurePolicy = y.q_2.a(y.d_2.c, f1.b_2.a_2.m, composer, 0)
                val columnHash = composer.D()
                val columnLocals = composer.z()
                val columnMaterialized = f1.i.c(columnModifier, composer)
                // constructor and the setter values read below are reused unchanged for the header
                // box. The box differs only in its measure policy, hash, locals and modifier.
                val constructor = e2.g_2.a_2.b_4
                if (composer.u() == null) {
                    b2.a_2.m()
                }
                // Opens the column. Its matching composer.H() is the last call in the else branch,
                // so everything emitted between belongs to the column.
                composer.s()
                if (composer.m()) {
                    composer.x(constructor)
                } else {
                    composer.A()
                }
                val setMeasurePolicy = e2.g_2.a_2.f
                t0.t3_2.a(setMeasurePolicy, columnMeasurePolicy, composer)
                val setResolvedLocals = e2.g_2.a_2.e_4
                t0.t3_2.a(setResolvedLocals, columnLocals, composer)
                val setCompositeKeyHash = e2.g_2.a_2.g
                // The hash is written through e7.v_2.c only when composer.m() is true or the value
                // composer.g() returns differs from columnHash.
                if (composer.m() || composer.g() != columnHash) {
                    e7.v_2.c(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                val setModifier = e2.g_2.a_2.d_4
                t0.t3_2.a(setModifier, columnMaterialized, composer)

                // Header box with the centred title
                val headerModifier = androidx.compose.foundation.layout.i.g(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.i.t(
                            androidx.compose.foundation.layout.i.e(modifierCompanion, 1.0f)
                        ),
                        ThemeState.colorScheme.background, f6.g1_2.m
                    ),
                    50f
                )
                val boxMeasurePolicy = y.h_2.e(f1.b_2.a_2.a, false)
                val boxHash = composer.D()
                val boxLocals = composer.z()
                val boxMaterialized = f1.i.c(headerModifier, composer)
                if (composer.u() == null) {
                    b2.a_2.m()
                }
                composer.s()
                if (composer.m()) {
                    composer.x(constructor)
                } else {
                    composer.A()
                }
                t0.t3_2.a(setMeasurePolicy, boxMeasurePolicy, composer)
                t0.t3_2.a(setResolvedLocals, boxLocals, composer)
                if (composer.m() || composer.g() != boxHash) {
                    e7.v_2.c(boxHash, composer, boxHash, setCompositeKeyHash)
                }
                t0.t3_2.a(setModifier, boxMaterialized, composer)
                // The box is the title's only parent, so this alignment places the title within
                // the 50f-high header.
                val titleModifier = androidx.compose.foundation.layout.d_2.a.a(modifierCompanion, f1.b_2.a_2.e)
                val titleSize = androidx.compose.foundation.lazy.layout.r1_2.l(18)
                k0.h6_2.b(
                    "收款码示例", titleModifier, ThemeState.colorScheme.textPrimary, titleSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056
                )
                // Ends the header box. The hint text and image after this line become children of
                // the column; moving this call below them would place both inside the 50f-high
                // box.
                composer.H()

                // The same 14f is the hint's padding and the fourth value passed to g_2.j for the
                // image, so changing it moves both.
                val padding = 14f
                val hintModifier = androidx.compose.foundation.layout.g_2.f(modifierCompanion, padding)
                val hintSize = androidx.compose.foundation.lazy.layout.r1_2.l(14)
                k0.h6_2.b(
                    "请务必上传清晰的收款二维码图片，如果图片不符合要求会影响取款。",
                    hintModifier, ThemeState.colorScheme.textSecondary, hintSize, null, null, null, 0L, null,
                    y2.h_2(3), 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 130544
                )
                val imageModifier = androidx.compose.foundation.layout.c_2.a(
                    androidx.compose.foundation.layout.i.e(
                        androidx.compose.foundation.layout.g_2.j(modifierCompanion, 0.0f, 0.0f, 0.0f, padding, 7),
                        1.0f
                    ),
                    0.8f
                )
                t.s0_2.a(
                    f6.c0_2.c(R.mipmap.img_example_alipay_qr, null, 0, composer, 6, 30), null, imageModifier, null,
                    c2.j_2.a_2.c, 0.0f, null, composer, 25008, 104
                )
                // Ends the column opened before the header. Each started node needs exactly one
                // composer.H(), so adding or removing a node means keeping these calls paired.
                composer.H()
            }
            return Unit
        }
    }
}
