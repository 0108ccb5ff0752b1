/*
 * Click action that writes its captured index into VenueNav's selectedIndex state when invoked.
 */
package app.home3;

import app.venue2.VenueNav;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SetValueAction implements Function0 {
    public final int value;

    public SetValueAction(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Boxed here because the state holder's setValue takes an Object.
        Integer num = value;
        VenueNav.INSTANCE.getSelectedIndex().setValue(num);
        return Unit.INSTANCE;
    }
}
