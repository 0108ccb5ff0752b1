/*
 * Starts a gift exchange: it reads the venue currently held in selectedVenue and the first tab of
 * the gift, turns each into an id, and passes both with the activity id to applyExchange. Because
 * the venue is read at click time, a change of that state is seen by the next click.
 */
package alsarex.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.dravitro.business.activity.alsarex.GiftItem;
import com.dravitro.business.activity.alsarex.TabList;
import com.dravitro.business.activity.alsarex.VenueList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GiftExchangeAction implements Function0 {
    public final GiftItem giftItem;
    public final AlsaRexViewModel viewModel;
    public final long activityId;
    public final MutableState selectedVenue;

    public GiftExchangeAction(final GiftItem giftItem, final AlsaRexViewModel viewModel, final long activityId, final MutableState selectedVenue) {
        this.giftItem = giftItem;
        this.viewModel = viewModel;
        this.activityId = activityId;
        this.selectedVenue = (MutableState)selectedVenue;
    }

    @Override
    public final Object invoke() {
        // No selected venue gives venueId 0, and an empty tab list gives tabId 0, so applyExchange
        // receives 0 instead of a missing id.
        final VenueList venueList = (VenueList)this.selectedVenue.getValue();
        long venueId = 0L;
        Label_0030:
        {
            if (venueList != null) {
                venueId = venueList.id;
            }
            else {
                venueId = 0L;
            }
            break Label_0030;
        }
        final TabList tabList = kotlin.collections.CollectionsKt.firstOrNull(this.giftItem.tabList);
        long tabId = 0L;
        Label_0064:
        {
            if (tabList != null) {
                tabId = tabList.id;
            }
            else {
                tabId = 0L;
            }
            break Label_0064;
        }
        // The venue id is boxed to Long for applyExchange while tabId stays a primitive long.
        final Long value = venueId;
        final AlsaRexViewModel viewModel = this.viewModel;
        // launches the exchange request in the view model's coroutine scope
        viewModel.applyExchange(this.giftItem, value, tabId, this.activityId);
        return Unit.INSTANCE;
    }
}
