/*
 * Replaces the district list with the sub-list of the city on the pager's current page, or an
 * empty list; other pages change nothing.
 */
package app.callbacks

import app.city.CityViewModel
import androidx.compose.foundation.pager.PagerState

fun CityListSubSelectCoroutine(vm: CityViewModel, listState: PagerState) {
    when(val index = listState.currentPage){
        in 0 until vm.cities.value.size -> {
            vm.districts.value = vm.cities.value[index].sub?: mutableListOf()
        }
        else -> {

        }
    }

}
