/*
 * Lazy-list item content for one venue index: a full-width column with VenueItem and
 * VenueGameList, the latter told whether this index equals selectedIndex of the HomeViewVm, which
 * SelectVenueIndexAction updates on scroll.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import lannefen.LanneFenVm
import com.dravitro.bean.HomeVenueStruct
import kotlin.jvm.internal.Lambda

/**
 * 场馆列表项 - 场馆平台
 */
internal class VenueListItem(
    private val venues: List<HomeVenueStruct>,
    private val pagerState: LazyListState,
    private val selectedState: HomeViewVm,
    private val navigator: NavController,
    private val theme: LanneFenVm
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        item: Int,
        composer: Composer,
        changed: Int
    ) {
        // Unset bits are filled in per argument: item scope 4 if changed, else 2; index 32 if
        // changed, else 16.
        val safeChanged = changed.let { bits ->
            (if ((bits and 6) == 0) {
                bits or if (composer.changed(itemScope)) 4 else 2
            } else {
                bits
            }).let { withItem ->
                if ((withItem and 48) == 0) {
                    withItem or if (composer.changed(item)) 32 else 16
                } else {
                    withItem
                }
            }
        }
        // Skipped only when the masked bits equal 146 and the composer is skipping; changed 0 with
        // both arguments unchanged gives 18, and 18 and 147 is 18, so the column is built.
        if ((safeChanged and 147) != 146 || !composer.skipping) {
            val venue = venues[item]
            val columnModifier = Modifier.fillMaxWidth(1.0f)
            val arrangement = Arrangement.Top
            val alignment = Alignment.Start
            // Shifting by 3 and masking with 896 moves the index bits up (32 becomes 256) into the
            // slot of VenueItem's third argument; reading selectedIndex inside composition makes a
            // new selection recompose this item.
            Column(
                modifier = columnModifier,
                verticalArrangement = arrangement,
                horizontalAlignment = alignment,
                content = {
                    VenueItem(venue, pagerState, item, composer, safeChanged shl 3 and 896)
                    val selectedIndex = selectedState.selectedIndex.value
                    val isSelected = selectedIndex == item
                    VenueGameList(
                        venue,
                        selectedState,
                        navigator,
                        isSelected,
                        theme,
                        composer,
                        0
                    )
                }
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
