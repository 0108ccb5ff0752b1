/*
 * Chooses a handicap item's display color. A disabled item gets the theme's disabled text color.
 * An enabled item with trend -1 or 1 gets Color.f or Color.e.
 */
package app.handicap.ui

import app.theme3.ThemeState
import com.dravitro.business.sport.bean.HandicapItemBean
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State

private class HandicapItemColorSupplier(private val bean : HandicapItemBean, private val selectedState : State<Boolean>) : () -> Color
{
    
    override fun invoke() : Color
    {
        return Color(
            if (bean.isEnabled)
            {
                when (bean.oddsTrend)
                {
                    -1 -> Color.f
                    1  -> Color.e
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
                ThemeState.colorScheme.disabledTextColor
            }
        )
    }
}
