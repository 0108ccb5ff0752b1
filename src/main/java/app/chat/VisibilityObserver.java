/*
 * Reacts to Boolean observations by calling connect on its target, which must be a ChatVm; false
 * values do nothing, and a target of another type throws ClassCastException on the first true.
 */
package app.chat;

import androidx.lifecycle.Observer;


public final class VisibilityObserver implements Observer<Boolean> {
    public final Object target;

    public VisibilityObserver(Object target) {
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Boolean p0) {
        if (((Boolean) p0).booleanValue()) {
            ChatVm chatAccess = (ChatVm) this.target;
            chatAccess.getClass();
            chatAccess.connect();
        }
    }
}
