/*
 * Holds the province, city and district lists as Compose state for a cascading picker and starts
 * loading them when the view model is created. Selecting a province replaces the cities and
 * districts, and selecting a city replaces only the districts.
 */
package app.city

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravitro.bean.CityInfo

import kotlinx.coroutines.launch

class CityViewModel : ViewModel() {
    @JvmField
    val loadState = mutableStateOf(0)

    @JvmField
    val provinces = mutableStateOf<List<CityInfo>>(ArrayList())

    @JvmField
    val cities = mutableStateOf<List<CityInfo>>(ArrayList())

    @JvmField
    val districts = mutableStateOf<List<CityInfo>>(ArrayList())

    init {
        // loadState starts at 0, so it is set to 1 before CityLoadTask is launched in
        // viewModelScope.
        if (loadState.value != 1) {
            loadState.value = 1
            viewModelScope.launch(block = CityLoadTask(this, null))
        }
    }

    fun getProvinces(): List<CityInfo> = provinces.value

    fun getCities(): List<CityInfo> = cities.value

    /** The wheels follow the chosen province: its cities, and the first city's districts. */
    fun selectProvince(index: Int) {
        // An index outside the province list returns without changing any list.
        val province = provinces.value.getOrNull(index) ?: return
        cities.value = province.sub
        // A province with no cities leaves districts empty rather than keeping the old ones.
        districts.value = province.sub.firstOrNull()?.sub ?: listOf()
    }

    fun selectCity(index: Int) {
        // With cities [A, B], index 1 shows B's districts, and index 5 clears them.
        districts.value = cities.value.getOrNull(index)?.sub ?: listOf()
    }
}
