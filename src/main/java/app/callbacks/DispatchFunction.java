/*
 * A Function1 with six receivers picked by kind, each casting the captured target. Kind 0 fills a
 * LazyVerticalGrid with the deposit types, kind 1 stores an account number, and kind 2 draws two
 * rotated half arcs on a Canvas. Kind 3 passes a string and the value 5 to l2.z_2 calls on
 * semantics. Kind 4 adds a type element and a value element to a serial descriptor builder, and
 * any other kind sets fields on navigate options.
 */
package app.callbacks;

import java.util.List;

import app.wallet.account.CentralWithdrawVm;
import app.deposit.DepositVm;
import o1.a_2$b;
import kotlin.Unit;
import androidx.navigation.NavController;

public final class DispatchFunction implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    a0.n0_2 gridScope = (a0.n0_2) obj;
                    jh.Intrinsics.f(gridScope, "$this$LazyVerticalGrid");
                    DepositVm depositVm = (DepositVm) target;
                    // The list is read once; the item count and both item lambdas use this same
                    // list object.
                    List types = (List) depositVm.depositTypes.getValue();
                    int size = types.size();
                    DepositScreenIndexLambda contentType = new DepositScreenIndexLambda(DepositScreenNullLambda.instance, types);
                    DepositScreenItemContent itemContent = new DepositScreenItemContent(types, depositVm);
                    gridScope.g(size, null, null, contentType, new b1.a_2(699646206, itemContent, true));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String str = (String) obj;
                    jh.Intrinsics.f(str, "it");
                    ((CentralWithdrawVm) target).setAccountNumber(str);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    o1.e_2 drawScope = (o1.e_2) obj;
                    jh.Intrinsics.f(drawScope, "$this$Canvas");
                    float width = l1.f_2.d(drawScope.b());
                    // The radius is 40% of the width, so the arcs span 80% of it. For a width of
                    // 100, the diameter is 80 and the inset is (100 - 80) / 2 = 10 on each side.
                    float radius = 0.4f * width;
                    float degrees = ((Number) ((s.j0_2.a_2) target).d.getValue()).floatValue();
                    float two = 2;
                    float half = width / two;
                    long pivot = c.f_2.a(half, half);
                    a_2$b drawContext = drawScope.K0();
                    // previousSize is captured before the transform and given to n6.b_2.d in
                    // finally, so that call runs even if drawing throws.
                    long previousSize = drawContext.e();
                    drawContext.a().f();
                    try {
                        // Rotate around the center, then draw two half arcs
                        drawContext.a.c(degrees, pivot);
                        long color = m1.h0_2.g;
                        float diameter = radius * two;
                        float inset = (width - diameter) / two;
                        // Both arcs share the same inset and size. The first covers 0 to 180
                        // degrees in the base color, and the second covers the next 180 degrees in
                        // a color derived from it with 0.5, so together they form a full circle.
                        o1.e_2.b0(drawScope, color, 0.0f, 180.0f, c.f_2.a(inset, inset), vg.j0_2.a(diameter, diameter), 0.0f,
                                new o1.h_2(8.0f, 0.0f, 0, 0, null, 30), 832);
                        o1.e_2.b0(drawScope, m1.h0_2.b(0.5f, color), 180.0f, 180.0f, c.f_2.a(inset, inset), vg.j0_2.a(diameter, diameter), 0.0f,
                                new o1.h_2(8.0f, 0.0f, 0, 0, null, 30), 832);
                    } finally {
                        n6.b_2.d(drawContext, previousSize);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    l2.c0_2 semantics = (l2.c0_2) obj;
                    l2.z_2.d(semantics, (String) target);
                    l2.z_2.e(semantics, 5);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    uk.a_2 builder = (uk.a_2) obj;
                    jh.Intrinsics.f(builder, "$this$buildSerialDescriptor");
                    // The elements are added in order, "type" then "value". The value element's
                    // name embeds serializer.a.s(); a result Foo yields
                    // kotlinx.serialization.Polymorphic<Foo>.
                    uk.a_2.a(builder, "type", wk.d2_2.b);
                    sk.e_2 serializer = (sk.e_2) target;
                    uk.a_2.a(builder, "value",
                            uk.i.d("kotlinx.serialization.Polymorphic<" + serializer.a.s() + ">", uk.j_2.a_2.a, new uk.e_2[0]));
                    vg.w_2 annotations = serializer.b;
                    jh.Intrinsics.f(annotations, "<set-?>");
                    builder.b = annotations;
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.navigation.m_2 options = (androidx.navigation.m_2) obj;
                    jh.Intrinsics.f(options, "$this$navigate");
                    int ignored = androidx.navigation.i.m;
                    // Pop up to the start destination of the graph
                    options.d = androidx.navigation.i.a_2.a(((NavController) target).j()).f;
                    // f is written false here but ends up as popUpTo.a a few lines below. g ends
                    // as popUpTo.b, which is true, and b and c are both set true.
                    options.f = false;
                    z4.a0_2 popUpTo = new z4.a0_2();
                    popUpTo.b = true;
                    Unit unit = Unit.INSTANCE;
                    options.f = popUpTo.a;
                    options.g = popUpTo.b;
                    options.b = true;
                    options.c = true;
                    return Unit.INSTANCE;
                }
        }
    }
}
