/*
 * Builds a space-separated path from the current pages of three pagers, looked up in the view
 * model's provinces, cities and districts lists, and hands it to the callback. A level is appended
 * only when its page index falls inside its list. A lower level is tried only after the level
 * above it was appended.
 */
package app.callbacks;

import com.dravitro.bean.CityInfo;

import java.util.List;

/**
 * 按三个选择器的当前位置拼出以空格分隔的地区路径，并交给回调。
 */
public final class CityPathLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final app.city.CityViewModel cities;
    public final androidx.compose.foundation.pager.PagerState cityIndex;
    public final androidx.compose.foundation.pager.PagerState districtIndex;
    public final androidx.compose.foundation.pager.PagerState streetIndex;

    public CityPathLambda(kotlin.jvm.functions.Function1 onPathSelected, app.city.CityViewModel cities,
                   androidx.compose.foundation.pager.PagerState cityIndex, androidx.compose.foundation.pager.PagerState districtIndex,
                   androidx.compose.foundation.pager.PagerState streetIndex) {
        this.callback = onPathSelected;
        this.cities = cities;
        this.cityIndex = cityIndex;
        this.districtIndex = districtIndex;
        this.streetIndex = streetIndex;
    }

    @Override
    public final Object invoke() {
        // The pages are read once, but the lists are fetched again for each size check and element
        // access.
        int ci = cityIndex.getCurrentPage();
        int di = districtIndex.getCurrentPage();
        int si = streetIndex.getCurrentPage();
        StringBuilder sb = new StringBuilder();
        app.city.CityViewModel vm = cities;
        if (ci >= 0) {
            List prov = vm.getProvinces();
            if (ci < prov.size()) {
                sb.append(((CityInfo) vm.getProvinces().get(ci)).getName());
                if (di >= 0) {
                    List cities = vm.getCities();
                    if (di < cities.size()) {
                        sb.append(' ');
                        sb.append(((CityInfo) vm.getCities().get(di)).getName());
                        if (si >= 0) {
                            List dist = (List) vm.districts.getValue();
                            if (si < dist.size()) {
                                sb.append(' ');
                                sb.append(((CityInfo) ((List) vm.districts.getValue()).get(si)).getName());
                            }
                        }
                    }
                }
            }
        }
        // Example: pages 0, 1 and 7 with a three-item districts list give "A B", the province and
        // city names only. A province page out of range gives an empty string, which is still
        // passed to the callback.
        String path = sb.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        callback.invoke(path);
        return kotlin.Unit.INSTANCE;
    }
}
