/*
 * Syncs the city and district lists to the province on the pager's current page; an out-of-range
 * page leaves both lists unchanged.
 */
package app.callbacks

import app.city.CityViewModel
import androidx.compose.foundation.pager.PagerState

fun CityListSelectCoroutine(vm: CityViewModel, listState: PagerState){
    when(val index = listState.currentPage){
        in 0 until vm.provinces.value.size -> {
            vm.cities.value = vm.provinces.value[index].sub?: mutableListOf()
            // Districts follow the new province's first city, or become empty when it has none.
            vm.districts.value = vm.cities.value.firstOrNull()?.sub?: mutableListOf()
        }
        else -> {

        }
    }
}
