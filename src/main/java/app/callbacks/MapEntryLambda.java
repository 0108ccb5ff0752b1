/*
 * Five one-argument behaviours chosen by kind share one captured object, whose type changes with
 * kind: a MutableState, a String, a PhoneVerifyVm, an s.w_2 value or the vg.d_2 map being printed.
 * Kinds 0 and 2 write state and return Unit, while kinds 1 and 3 and the default return a new
 * value.
 */
package app.callbacks;

import java.util.Map;

/**
 * 按 kind 分派的单参数 lambda：状态写入、页面过渡，
 * 以及把 Map.Entry 格式化为 "key=value"（指向自身的 Map 显示为 "(this Map)"）。
 */
public final class MapEntryLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;

    public MapEntryLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((k1.f0_2)p1, "it");
                Boolean focused = ((k1.f0_2)p1).a();
                ((androidx.compose.runtime.MutableState)captured).setValue(focused);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                privileges.PrivilegesViewState viewState = (privileges.PrivilegesViewState) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewState, "$this$updateState");
                return privileges.PrivilegesViewState.copy(viewState, false, null, null, false, 0, null, false, null, 0, (String)captured, null, false, null, 30719);
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String)p1, "it");
                ((app.auth.PhoneVerifyVm) captured).phone.setValue(p1);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                r.q_2 scope = (r.q_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                return scope.b(0, s.m_2.d(300, 0, (s.w_2) captured, 2), r.r_2.f);
            }
            default: {
                Map.Entry entry = (Map.Entry) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
                vg.d_2 map = (vg.d_2) captured;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // The self-check uses ==, so only the very map being printed is replaced. Any
                // other map, even an equal one, goes through String.valueOf, and a null key prints
                // as "null".
                builder = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                builder = builder.append(value == map ? "(this Map)" : String.valueOf(value));
                // Example: key "a" with the map itself as its value gives "a=(this Map)", and key
                // 1 with value 2 gives "1=2".
                return builder.toString();
            }
        }
    }
}
