/*
 * Draws one row of a country or area picker inside a lazy list, showing the area code and name and
 * a select icon on the chosen entry. Clicking the row writes its entry into the shared
 * selectCountry state through a CountryAreaSelect. Because every row reads that MutableState, they
 * all recompose when the choice changes, which moves the icon to the new row.
 */
package app.city

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ComposeHelpers
import app.compose.click
import app.theme3.ThemeState
import app.ui.ErrorViews
import app.util2.PagingResult
import com.mgty.eqzd.R
import com.dravitro.bean.CountryArea

@Composable
fun CountryAreaItem(
    scope: LazyItemScope,
    index: Int,
    dataList: MutableList<CountryArea>,
    data: PagingResult.Success<MutableList<CountryArea>>,
    selectCountry: MutableState<CountryArea?>
) {
    val countryArea = dataList[index]
    // The click handler is remembered per countryArea, so recomposition reuses the same instance
    // until the row's item changes.
    val onSelect = remember(countryArea) { CountryAreaSelect(countryArea, selectCountry) }
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(57.dp)
        .click(onClick = onSelect), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(countryArea.areaCode, modifier = Modifier.width(80.dp).padding(start = 22.dp), style = TextStyle(color = ThemeState.getColorScheme().textColor,
            fontSize = 16.sp))
        Text(countryArea.areaName, modifier = Modifier.weight(1f),style = TextStyle(color = ThemeState.getColorScheme().textColor,
            fontSize = 16.sp))
        // Selection is matched by areaCode rather than by object identity, so any entry whose code
        // equals the chosen one shows the icon.
        if (countryArea.areaCode == selectCountry.value?.areaCode){
            Image(painter = ComposeHelpers.ImagePainter(R.mipmap.icon_select), contentDescription = "", modifier = Modifier
                .padding(end = (20.dp)).size(20.dp))
        }
    }
    // A divider goes under every row but the last, counted from data.data rather than dataList;
    // for example, with 5 items only indices 0 to 3 get one.
    if (index < data.data.size-1) {
        ErrorViews.showDivider(color = ThemeState.getColorScheme().divider)
    }
}
