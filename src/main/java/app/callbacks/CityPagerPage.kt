/*
 * Renders one page of a city pager as a callback that takes four untyped arguments. It casts the
 * arguments and skips any index outside the city list. It then emits a layout node through the
 * composer and draws the city's name as text. The text color depends on whether the page index
 * matches the value that cityPickerState.j() returns.
 */
package app.callbacks

import com.dravitro.bean.CityInfo
import theme.AppColors

class CityPagerPage(
    val cities: List<CityInfo>,
    val itemPadding: Int,
    val cityPickerState: b0.b_2
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = i(p1, p2, p3, p4)

    /**
     * Every path returns Unit, out-of-range indices included, so callers of the Function4 always
     * get the same result.
     */
    fun i(pager: Any?, index: Any?, composer: Any?, flags: Any?): Any? {
        val p0 = pager as b0.p0_2
        val intValue = (index as Number).toInt()
        val composer = composer as androidx.compose.runtime.Composer
        (flags as Number).toInt()

        // Pages outside the city list render nothing
        if (intValue < 0 || intValue >= cities.size) return Unit

        val modifier = f1.j_2.a_2.b
        val fillMax = androidx.compose.foundation.layout.i.e(modifier, 1.0f)
        val sized = androidx.compose.foundation.layout.i.g(fillMax, itemPadding.toFloat())

        val boxPolicy = y.h_2.e(f1.b_2.a_2.e, false)
        val density = composer.D()
        val localMap = composer.z()
        val boxContent = f1.i.c(sized, composer)

        val constructor = e2.g_2.a_2.b_4
        // When composer.u() returns null, b2.a_2.m() runs and a NullPointerException is thrown
        // before any node work starts.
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
        t0.t3_2.a(e2.g_2.a_2.f, boxPolicy, composer)
        t0.t3_2.a(e2.g_2.a_2.e_4, localMap, composer)
        val setKeyHash = e2.g_2.a_2.g
        if (composer.m() || composer.g() != density) {
            e7.v_2.c(density, composer, density, setKeyHash)
        }
        t0.t3_2.a(e2.g_2.a_2.d_4, boxContent, composer)

        val cityName = cities[intValue].name
        // Only one page can match; for example, if j() returns 2, page 2 takes the colorScheme
        // color and pages 0, 1 and 3 take the darkTheme color.
        val itemSelected = intValue == cityPickerState.j()
        val textStyle = n2.h0_2(
            when {
                itemSelected -> AppColors.current().colorScheme
                else -> AppColors.current().darkTheme
            }, 0L, null, null, 0L, 0, 0L, null, 16777214
        )

        k0.h6_2.b(cityName, null, 0L, androidx.compose.foundation.lazy.layout.r1_2.l(16), null, null, null, 0L, null,
            null, 0L, 2, false, 1, 0, null, textStyle, composer, 3072, 3120, 55286)
        composer.H()
        return Unit
    }
}
