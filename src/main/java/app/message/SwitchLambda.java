/*
 * Bundles seven unrelated Function1 bodies selected by kind, from refreshing unread counts to
 * building a state copy, mapping entries, configuring an HTTP client and shifting an integer. Each
 * kind expects a specific argument type, and a wrong one fails its cast.
 */
package app.message;

import app.common.ReportDomainSwitchingPlugin;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import privileges.PrivilegesViewState;

import kotlin.Unit;

public final class SwitchLambda implements Function1 {
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                boolean confirmed = (Boolean) o;
                if (confirmed) {
                    UnReadMsgCountVm.INSTANCE.refresh(true);
                }
                return Unit.INSTANCE;
            case 1:
                PrivilegesViewState state = (PrivilegesViewState) o;
                Intrinsics.checkNotNullParameter(state, "$this$updateState");
                // Returns a new PrivilegesViewState instead of changing the receiver; copy$default
                // and its mask decide which fields take the passed values.
                return PrivilegesViewState.copy$default(state, false, null, null, false, 0, null, false, null, 0, "", vg.w_2.a, false, null, 17407);
            case 2:
                Map.Entry mapEntry = (Map.Entry) o;
                Intrinsics.checkNotNullParameter(mapEntry, "$this$DelegatingMutableSet");
                return new ig.m_2<>(b3.j_2.f((String) mapEntry.getKey()), mapEntry.getValue());
            case 3:
                ol.g_2 entry = (ol.g_2) o;
                Intrinsics.checkNotNullParameter(entry, "entry");
                nl.a0_2 field = ol.f_2.f;
                return ol.f_2.a_2.a(entry.a);
            case 4:
                ff.g_2 config = (ff.g_2) o;
                Intrinsics.checkNotNullParameter(config, "$this$createKtorHttpClient");
                // Installs ReportDomainSwitchingPlugin on the Ktor client config, with ff.d_2(0)
                // as its second argument.
                config.a(ReportDomainSwitchingPlugin.INSTANCE, new ff.d_2(0));
                return Unit.INSTANCE;
            case 5:
                ((Boolean) o).booleanValue();
                return Unit.INSTANCE;
            default:
                int value = ((Integer) o).intValue();
                // This is an arithmetic shift, so odd and negative values round down: 7 gives 3
                // and -3 gives -2.
                return value >> 1;
        }
    }

    public SwitchLambda(MessageEditViewModel viewModel) {
        this.kind = 0;
    }
}
