package app.ui.bonus;

import al.v_2;

import app.api.request.ApiUtils;

import common.HostVerifier;

import app.util2.b0_2;

import ih.l_2;

import java.net.Proxy;
import java.util.Map;

import privileges.PrivilegesViewState;

import app.userdata.AppPrefs;

public final class LegacyAction implements l_2 {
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
                    jh.k_2.f(updateState, "$this$updateState");
                    // Every supplied value is a default, and the mask decides which fields take
                    // it.
                    return PrivilegesViewState.copy$default(updateState, false, null, null, false, 0, null, false, null, 0, null, null, false, null, 24575);
                }
            case 1:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    jh.k_2.f(entry, "$this$DelegatingMutableSet");
                    // The new pair takes field a of the entry's key, not the key itself.
                    return new ig.m_2<>(((ig.i) entry.getKey()).a, entry.getValue());
                }
            case 2:
                {
                    v_2.a_2 builder = (v_2.a_2) obj;
                    jh.k_2.f(builder, "$this$createKtorHttpClient");
                    b0_2.a_2 sslParams = ApiUtils.sslParams;
                    // The SSL parameters and host verifier are applied before the proxy choice.
                    builder.c(sslParams.a, sslParams.b);
                    builder.a(new HostVerifier());
                    // without the system proxy setting the client connects directly
                    builder.b(!AppPrefs.INSTANCE.useSystemProxy() ? Proxy.NO_PROXY : null);
                    return ug.b0_2.a;
                }
            case 3:
                {
                    ((Boolean) obj).booleanValue();
                    return ug.b0_2.a;
                }
            default:
                {
                    ((Boolean) obj).booleanValue();
                    return ug.b0_2.a;
                }
        }
    }
}
