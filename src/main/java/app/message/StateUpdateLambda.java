package app.message;

import login.LoginVm;

import androidx.lifecycle.o0_2;

import ih.l_2;

import jh.k_2;

import ug.b0_2;

/**
 * Kind 0 expects `owner` to be a MessageEditViewModel and closes its dialog whatever the boolean
 * is. Any other kind expects a LoginVm.
 */
public final class StateUpdateLambda implements l_2 {
    public final int kind;
    public final o0_2 owner;

    public StateUpdateLambda(o0_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                ((Boolean) o).booleanValue();
                ((MessageEditViewModel) owner).setShowDialog(false);
                return b0_2.a;
            default:
                String phone = (String) o;
                k_2.f(phone, "it");
                ((LoginVm) owner).phone.setValue(phone);
                return b0_2.a;
        }
    }
}
