/*
 * Draws one cell of an avatar grid. The index argument picks an AvatarListResponse from the view
 * model's avatarList, and the cell shows the image at that response's url. A click on the cell
 * runs an AvatarSelectAction bound to the view model and that response. The selected-frame icon is
 * drawn only when the url equals userInfo().avatar. Each composer.J call is closed by a later
 * composer.B, and the cell ends with composer.H.
 */
package app.mine

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.i
import c2.l0_2
import com.mgty.eqzd.R
import com.dravitro.bean.AvatarListResponse
import app.compose.g1_2
import app.compose.t0_2
import app.compose.content.PersonalInfoVm
import t.s0_2
import t0.t3_2
import theme.appColors
import app.userdata.userInfo
import y.u0_2

class AvatarFlowRowContent(
    val avatarListState: PersonalInfoVm
) : (u0_2, Int, Int, Int, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(
        flowRowScope: u0_2,
        rowIndex: Int,
        columnIndex: Int,
        index: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Worked example: with changed = 0 and composer.I returning true, dirty = 4 | 0 = 4. If
        // changed already has a bit inside 6, dirty is changed unchanged.
        val dirty = if ((changed and 6) == 0) (if (composer.I(flowRowScope)) 4 else 2) or changed else changed
        // Masked with 0x2403, the value must equal 9218 (0x2402) and composer.t() must be true.
        // For example, changed = 0x2000 with both queries false gives 0x2000|2|1024 = 9218. Only
        // changed can supply the 0x2000 bit.
        if (((if ((changed and 0xc00) == 0) dirty or (if (composer.i(index)) 2048 else 1024) else dirty) and 0x2403) == 9218 &&
            composer.t()
        ) {
            composer.w()
        } else {
            val personalInfoVm = avatarListState
            // An index outside avatarList throws, and an element that is not an AvatarListResponse
            // fails the cast.
            val response = personalInfoVm.avatarList[index] as AvatarListResponse
            val cellModifier = c_2.a(flowRowScope.a(f1.j_2.a_2.b, 1.0f, true), 1.0f)
            composer.J(1711542840)
            val clickChanged = composer.l(personalInfoVm) or composer.I(response)
            var clickCallback = composer.g()
            // A new AvatarSelectAction is stored only when the view model or the response changed,
            // or the slot holds the t0.k_2.a_2.a marker. Otherwise the earlier callback is reused.
            if (clickChanged || clickCallback == t0.k_2.a_2.a) {
                clickCallback = AvatarSelectAction(personalInfoVm, response)
                composer.C(clickCallback)
            }
            val onClick = clickCallback as () -> Unit
            composer.B()
            val clickableModifier = t0_2.e(cellModifier, false, 0L, null, null, onClick, composer, 127)
            val boxMeasurePolicy = y.h_2.e(f1.b_2.a_2.a, false)
            val compositeKeyHash = composer.D()
            val localMap = composer.z()
            val materialized = f1.i.c(clickableModifier, composer)
            val constructor = e2.g_2.a_2.b_4
            if (composer.u() == null) {
                b2.a_2.m()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.x(constructor)
            } else {
                composer.A()
            }
            t3_2.a(e2.g_2.a_2.f, boxMeasurePolicy, composer)
            t3_2.a(e2.g_2.a_2.e_4, localMap, composer)
            val setCompositeKeyHash = e2.g_2.a_2.g
            if (composer.m() || composer.g() != compositeKeyHash) {
                e7.v_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            t3_2.a(e2.g_2.a_2.d_4, materialized, composer)
            val fillMaxSize = i.c
            val background = appColors().imageBackground
            val shape = g1_2.l
            val imageModifier = l0_2.d(androidx.compose.foundation.a_2.b(fillMaxSize, background, shape), shape)
            m5.q_2.a(response.url, null, imageModifier, c2.j_2.a_2.a, composer, 1572912, 1976)
            composer.J(1668242641)
            // Frame over the avatar the user currently has
            val currentAvatar = userInfo().avatar
            // This is an exact string match, so any difference in the url string leaves the cell
            // without the frame.
            if (response.url == currentAvatar) {
                s0_2.a(
                    f6.c0_2.c(R.mipmap.icon_selected_frame, null, 0, composer, 6, 30), null, fillMaxSize, null, null,
                    0.0f, null, composer, 432, 120
                )
            }
            composer.B()
            composer.H()
        }
    }
}
