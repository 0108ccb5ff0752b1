/*
 * Several unrelated single-argument callbacks, chosen by kind. Kind 0 resets some fields of a
 * PrivilegesViewState. Kind 1 maps a map entry to an ig.m_2 built from its key's a field and its
 * value. Kind 2 sets up an HTTP client builder with SSL parameters, a HostVerifier and a proxy
 * choice. The remaining kinds only unbox a Boolean.
 */
package app.ui.bonus;

import al.v_2;

import app.api.request.ApiUtils;

import common.HostVerifier;

import app.util2.b0_2;

import kotlin.jvm.functions.Function1;

import java.net.Proxy;
import java.util.Map;

import privileges.PrivilegesViewState;

import app.userdata.AppPrefs;

public final class LegacyAction implements Function1 {
    public final int kind;

    public LegacyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    PrivilegesViewState updateState = (PrivilegesViewState) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
                    // Only the positions not covered by the mask are taken from these arguments;
                    // every other field keeps updateState's value.
                    return PrivilegesViewState.copy$default(updateState, false, null, null, false, 0, null, false, null, 0, null, null, false, null, 24575);
                }
            case 1:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "$this$DelegatingMutableSet");
                    // The key must be an ig.i, or the cast throws; the entry value passes through
                    // as is.
                    return new ig.m_2<>(((ig.i) entry.getKey()).a, entry.getValue());
                }
            case 2:
                {
                    v_2.a_2 builder = (v_2.a_2) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$createKtorHttpClient");
                    b0_2.a_2 sslParams = ApiUtils.sslParams;
                    // Both SSL values come from the one shared ApiUtils.sslParams object, so every
                    // client built here gets the same setup.
                    builder.c(sslParams.a, sslParams.b);
                    builder.a(new HostVerifier());
                    // without the system proxy setting the client connects directly
                    builder.b(!AppPrefs.INSTANCE.useSystemProxy() ? Proxy.NO_PROXY : null);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    ((Boolean) obj).booleanValue();
                    // This kind and the default both only unbox the argument, so a null or
                    // non-Boolean argument throws instead of returning Unit.
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ((Boolean) obj).booleanValue();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
