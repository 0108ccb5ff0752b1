package app.handicap.ui

import app.theme3.ThemeState
import com.dravitro.business.sport.bean.HandicapItemBean
import androidx.compose.ui.graphics.Color as h0_2
import androidx.compose.runtime.State as p3_2

private class HandicapItemColorSupplier(private val bean : HandicapItemBean, private val selectedState : p3_2<Boolean>) : () -> h0_2
{
    
    override fun invoke() : h0_2
    {
        return h0_2(
            if (bean.isEnabled)
            {
                // Trend outranks selection: an item with trend -1 or 1 shows the trend color even
                // when selected.
                when (bean.oddsTrend)
                {
                    -1 -> h0_2.f
                    1  -> h0_2.e
                    else -> if (selectedState.value)
                    {
                        ThemeState.colorScheme.highlightColors().activeColor
                    }
                    else
                    {
                        ThemeState.colorScheme.itemTextColor
                    }
                }
            }
            else
            {
                // Disabled items ignore both trend and selection.
                ThemeState.colorScheme.disabledTextColor
            }
        )
    }
}
