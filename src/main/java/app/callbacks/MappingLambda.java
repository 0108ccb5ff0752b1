/*
 * Seven one-argument behaviours chosen by kind, each casting the single captured object to its own
 * type. Three write or trigger view-model state, two return a Boolean test, one formats a type
 * projection as text and one calls c2.i1_2.a_2.f with zeros.
 */
package app.callbacks;

import com.dravitro.bean.WelfareCenterBean;
import com.dravitro.business.message.MessageEditState;
import com.dravitro.business.sport.api.cr.MoreDelayItemParam;
import com.dravitro.business.sport.api.cr.MoreDelayResponse;

import kotlin.NoWhenBranchMatchedException;

/**
 * 按 kind 分派的单参数 lambda：写入 ViewModel 状态、做判定，
 * 或把类型投影格式化为字符串（"*"、"in T"、"out T"）。
 */
public final class MappingLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object captured;

    public MappingLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String)p1, "it");
                ((app.alipay.AddAlipayVm) captured).accountNo.setValue(p1);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // areEqual is null-safe, so two null ids count as a match.
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(((MoreDelayItemParam) p1).teamId, ((MoreDelayResponse)captured).id));
            }
            case 2: {
                // True unless the argument is 1 and the unread count is not positive. For example,
                // 1 with unread 0 gives false, 1 with unread 3 gives true, and 2 gives true
                // regardless.
                return Boolean.valueOf(!(((Integer)p1).intValue() == 1) || ((MessageEditState)captured).getUnread() > 0);
            }
            case 3: {
                ((Boolean)p1).booleanValue();
                ((app.mine.ui.MemberViewModel)captured).finishRequest();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                qh.p_2 projection = (qh.p_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projection, "it");
                qh.q_2 variance = projection.a;
                // 星投影
                if (variance == null) return "*";
                qh.n_2 type = projection.b;
                jh.j0_2 typeReference = type instanceof jh.j0_2 ? (jh.j0_2) type : null;
                String text;
                // Falls back to String.valueOf(type) when the type is not a jh.j0_2 or its c(true)
                // returns null.
                if (typeReference == null || (text = typeReference.c(true)) == null) {
                    text = String.valueOf(type);
                }
                // Switch-table entry 1 keeps the text, entry 2 prefixes "in " and entry 3 prefixes
                // "out ". For example, text "T" with entry 3 gives "out T".
                switch (jh.j0_2.a_2.$SwitchMap$qh$q_2[variance.ordinal()]) {
                    case 1: return text;
                    case 2: return "in ".concat(text);
                    case 3: return "out ".concat(text);
                    default: throw new NoWhenBranchMatchedException();
                }
            }
            case 5: {
                c2.i1_2.a_2.f((c2.i1_2.a_2) p1, (c2.i1_2) captured, 0, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 6: default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((WelfareCenterBean)p1, "item");
                ((welfare.WelfareCenterVm)captured).selectedReceiveId.setValue((WelfareCenterBean)p1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
