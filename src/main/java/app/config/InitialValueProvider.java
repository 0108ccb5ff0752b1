/*
 * Zero-argument factories keyed by kind: 0 builds a new AttributeMap, 2 a new LinkedHashMap, and 1
 * unchecks the login agreement through LoginVm.Holder. Kind 3 and every other kind do nothing and
 * return Unit.
 */
package app.config;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import attributes.AttributeMap;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import login.LoginVm;

public final class InitialValueProvider implements Function0 {
    public final int kind;

    public InitialValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each call returns a new instance, so separate callers never share the same map.
                return new AttributeMap();
            case 1: {
                androidx.compose.runtime.MutableState privacyAccepted = LoginVm.privacyAccepted;
                LoginVm.Holder.setAgreementChecked(false);
                return Unit.INSTANCE;
            }
            case 2:
                return new LinkedHashMap<>();
            case 3:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
