/*
 * Click action for a venue entry: it reports the captured venue to the selection callback, then
 * closes the dialog and records the tab index, in that order, on each invocation.
 */
package alsarex.ui;

import androidx.compose.runtime.MutableState;

import com.dravitro.business.activity.alsarex.VenueList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissGiftDialogAction implements Function0 {
    public final Function1 onVenueSelected;
    public final VenueList venue;
    public final int selectedIndex;
    /**
     * Both states are written on every invocation: showDialog becomes false and selectedTab
     * becomes selectedIndex, even when they already hold those values.
     */
    public final MutableState showDialog;
    public final MutableState selectedTab;

    public DismissGiftDialogAction(final Function1 onVenueSelected, final VenueList venue, final int selectedIndex, final MutableState showDialog, final MutableState selectedTab) {
        this.onVenueSelected = (Function1)onVenueSelected;
        this.venue = venue;
        this.selectedIndex = selectedIndex;
        this.showDialog = (MutableState)showDialog;
        this.selectedTab = (MutableState)selectedTab;
    }

    @Override
    public final Object invoke() {
        this.onVenueSelected.invoke((Object)this.venue);
        this.showDialog.setValue((Object)Boolean.FALSE);
        this.selectedTab.setValue((Object)this.selectedIndex);
        return Unit.INSTANCE;
    }
}
