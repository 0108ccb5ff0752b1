/*
 * Compose restart callback that re-renders HomeUiKt.VenueGameCard for the captured venue game. It
 * passes the expanded flag and selected index it captured, and takes its flags from the stored
 * mask rather than the incoming changed value.
 */
package app.home3;


import com.dravitro.bean.VenueGameBean;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class VenueGameContentLambda implements Function2 {
    public final int changedFlags;
    public final VenueGameBean venueGame;
    public final int selectedIndex;
    public final boolean expanded;

    /**
     * The constructor's parameter order differs from the card call's: selectedIndex comes last
     * here and also last in VenueGameCard, after the composer and flags.
     */
    public VenueGameContentLambda(VenueGameBean venueGame, boolean expanded, int changedFlags, int selectedIndex) {
        this.venueGame = venueGame;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // The same low-bit force and updateChangedFlags step the other restart lambdas use,
        // applied to changedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
        boolean expanded = this.expanded;
        int selectedIndex = this.selectedIndex;
        // selectedIndex follows flags, so swapping these ints would compile yet pass the index as
        // flags.
        HomeUiKt.VenueGameCard(this.venueGame, expanded, composer, flags, selectedIndex);
        return Unit.INSTANCE;
    }
}
