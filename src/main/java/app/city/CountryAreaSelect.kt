/*
 * A function object that, when invoked, stores its country as the current value of selectCountry.
 */
package app.city

import androidx.compose.runtime.MutableState
import com.dravitro.bean.CountryArea

class CountryAreaSelect(val country:CountryArea ,val selectCountry: MutableState<CountryArea?>) : () -> Unit{
    override fun invoke() {
        selectCountry.value = country
    }
}
