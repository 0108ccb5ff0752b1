/*
 * Collects five unrelated single-argument behaviours behind one Function1, chosen by the kind
 * given to the constructor: negating an Integer, ignoring a Boolean (kinds 1 and 3), navigating to
 * the VIP route, declaring the elements of a serial descriptor, and unquoting a cookie value. The
 * kind is final, so whoever constructs an instance decides which branch every invoke call takes
 * and which argument type it must receive. A mismatched argument fails with ClassCastException.
 */
package app.ui;

import app.mine.ui.DefaultValueAction;
import app.ui.route.Route;
import callbacks.NullDescriptorLambda;
import descriptors.DescriptorBuilder;
import kotlin.jvm.functions.Function1;
import json.ArrayDescriptorLambda;
import json.DeferredDescriptor;
import kotlin.jvm.internal.Intrinsics;
import lambdas.PrimitiveDescriptorLambda;
import androidx.navigation.NavController;
import providers.ObjectDescriptorLambda;
import kotlin.Pair;
import kotlin.Unit;
import strings.StringReplacer;
import strings.StringUtils;

public final class DescriptorInitializer implements Function1 {
    public final int kind;

    public DescriptorInitializer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // For example, 7 returns -7. Integer.MIN_VALUE overflows back to itself.
                return -((Integer) obj).intValue();
            case 1:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 2:
                NavController navController = (NavController) obj;
                // A null controller is rejected here with an exception before any navigation
                // happens.
                Intrinsics.checkNotNullParameter(navController, "it");
                Route.VipRoute.INSTANCE.navigate(navController);
                return Unit.INSTANCE;
            case 3:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 4:
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                PrimitiveDescriptorLambda primitiveLambda = new PrimitiveDescriptorLambda(2);
                // Five elements are added in this order: JsonPrimitive, JsonNull, JsonLiteral,
                // JsonObject, JsonArray. Each is given a DeferredDescriptor wrapping a lambda
                // rather than a finished descriptor. Element order here fixes the element indices
                // of the built descriptor.
                DescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(primitiveLambda));
                NullDescriptorLambda nullLambda = new NullDescriptorLambda(1);
                DescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(nullLambda));
                DefaultValueAction defaultValueAction = new DefaultValueAction(1);
                DescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(defaultValueAction));
                ObjectDescriptorLambda objectLambda = new ObjectDescriptorLambda(1);
                DescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(objectLambda));
                ArrayDescriptorLambda arrayLambda = new ArrayDescriptorLambda();
                DescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(arrayLambda));
                return Unit.INSTANCE;

            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "cookie");
                // The default branch treats the pair as a cookie name and value. Only the second
                // component is inspected, and the name is carried over as is.
                String value = (String) pair.second;
                // Strip surrounding double quotes from the cookie value
                if (StringReplacer.startsWith(value, "\"", false) && StringReplacer.endsWith(value, "\"", false)) {
                    // For a value such as "abc" with a quote at both ends, a new pair is built
                    // from the same name and the result of StringUtils.unquote. A value quoted on
                    // one side only falls through and the original pair is returned.
                    String unquoted = StringUtils.unquote(value);
                    pair = new Pair(pair.first, unquoted);
                    return pair;
                }
                return pair;
        }
    }
}
