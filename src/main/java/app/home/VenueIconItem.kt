/*
 * Lazy-list item that, for a venue with fewer than 4 items, draws a 97.67 by 120 dp clipped image
 * picked by the venue's category; venues with 4 or more items draw nothing here.
 */
package app.home

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.LazyImageItem
import com.mgty.eqzd.R
import com.dravitro.bean.HomeVenueStruct
import com.dravitro.bean.VenueSType

/**
 * 场馆不足4个时显示更多图片
 */
internal class VenueIconItem(
    private val venue: HomeVenueStruct
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skipped only when bit 16 is set, bit 1 is clear and the composer is skipping; otherwise
        // the venue is read again.
        if ((changed and 17) != 16 || !composer.skipping) {
            if (venue.items.size < 4) {
                val venueItem: Modifier = Modifier
                    .size(97.67.dp, 120.dp)
                    .clip(f6.g1_2.g)
                // The when has no else, so a new VenueSType constant needs a branch here before
                // this compiles; a DJ venue with 2 items shows R.mipmap.home_img_esports_mor.
                val venueIcons =
                    when (venue.category) {
                        VenueSType.TY -> R.mipmap.home_img_sports_mor
                        VenueSType.ZR -> R.mipmap.home_img_casino_mor
                        VenueSType.DJ -> R.mipmap.home_img_esports_mor
                        VenueSType.CP -> R.mipmap.home_img_lottery_mor
                        VenueSType.QP -> R.mipmap.home_img_board_mor
                        VenueSType.DZ -> R.mipmap.home_img_slots_mor
                        VenueSType.BY -> R.mipmap.home_img_fishing_mor
                    }
                LazyImageItem(venueItem, venueIcons, 0L, ContentScale.FillBounds, composer, 3078, 4)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
