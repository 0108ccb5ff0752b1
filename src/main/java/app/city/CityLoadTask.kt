package app.city

import android.content.Context
import com.dravitro.api.moshi
import com.dravitro.bean.CityInfo
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/** The provinces (with their cities and districts) of the address picker: the app's city.json asset. */
const val CITY_ASSET = "city.json"

/**
 * CityViewModel's load: reads the city list, then shows the first province's cities and the first
 * city's districts. A missing or malformed list leaves the picker empty (state -1).
 */
@Suppress("UNUSED_PARAMETER")
fun CityLoadTask(vm: CityViewModel, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    val provinces = withContext(Dispatchers.IO) {
        runCatching {
            val context = GlobalContext.get().get<Context>()
            val json = context.assets.open(CITY_ASSET).bufferedReader().use { it.readText() }
            moshi.adapter<List<CityInfo>>(Types.newParameterizedType(List::class.java, CityInfo::class.java)).fromJson(json)
        }.getOrNull()
    }
    if (provinces == null) {
        vm.loadState.value = -1
    } else {
        vm.provinces.value = provinces
        vm.selectProvince(0)
        vm.loadState.value = 3
    }
}
