/*
 * Bundles several lazy computations behind one Function0 so that each can be handed around as a
 * thunk. On every invoke, kind picks the branch and source is cast to the type that branch
 * expects. A mismatched kind and source therefore fails with ClassCastException at invoke time,
 * not at construction.
 */
package app.jalsato;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import factory.StateFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import model.BettingOrderState;

import options.StateOptions;

import reflection.Accessors;
import reflection.ReflectedFunction;

import util.support.m_2;
import util.support.u_2;

// 按 kind 分派的延迟计算：0 取列表，1 解析返回类型，2 取状态，其余计算映射的哈希值。
public final class ProviderThunk implements Function0 {
    public final int kind;
    public final Object source;

    public ProviderThunk(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LazyListSource Provider = (LazyListSource) this.source;
                Function0 for_composition = Provider.supplier;

                // A missing supplier yields null, not an empty list.
                List result = for_composition != null ? (List) for_composition.invoke() : null;
                return result;
            }

            case 1: {
                ReflectedFunction param = (ReflectedFunction) this.source;
                boolean is_suspend = param.isSuspend();
                Type return_type = null;

                // Any failed step below leaves return_type null, which falls through to the
                // declared return type. The failures are a parameter that is not a
                // ParameterizedType, a raw type other than yg.d_2, a value from m_2.M that is not
                // a WildcardType, or m_2.B yielding null.
                if (is_suspend) {
                    Object continuationParam = u_2.W(param.getCaller().getParameterTypes());




                    ParameterizedType continuationParamParamType = null;
                    if (continuationParam instanceof ParameterizedType) {
                        continuationParamParamType = (ParameterizedType) continuationParam;
                    }



                    Type continuationParamRawType = continuationParamParamType != null ? continuationParamParamType.getRawType() : null;

                    // 原始类型为 yg.d_2 时，从类型实参的通配符下界中取返回类型
                    boolean isContinuation = Intrinsics.areEqual(continuationParamRawType, yg.d_2.class);
                    if (isContinuation) {
                        // The areEqual check against the non-null yg.d_2.class passes only when
                        // the raw type is non-null, which requires continuationParamParamType to
                        // be non-null, so this dereference cannot fail.
                        Type[] typeArguments = continuationParamParamType.getActualTypeArguments();
                        Intrinsics.checkNotNullExpressionValue(typeArguments, "getActualTypeArguments(...)");
                        Object wildcardTypeObj = m_2.M((Object[]) typeArguments);
                        WildcardType wildcardTypeParam = null;
                        if (wildcardTypeObj instanceof WildcardType) {
                            wildcardTypeParam = (WildcardType) wildcardTypeObj;
                        }
                        Type[] lower_bound = wildcardTypeParam != null ? wildcardTypeParam.getLowerBounds() : null;
                        return_type = lower_bound != null ? (Type) m_2.B((Object[]) lower_bound) : null;
                    }
                }
                // Non-suspend functions always end here and report the caller's getReturnType().
                if (return_type == null) {
                    return_type = param.getCaller().getReturnType();
                }
                Type result = return_type;
                return result;
            }
            case 2: {
                Accessors.Accessor param2 = (Accessors.ReadAccessor) this.source;
                BettingOrderState result = param2.getOwner().getTarget().getState();
                // A null state is replaced by StateFactory.createDefault for the same target with
                // StateOptions.Defaults.EMPTY; this branch does not store that default itself.
                return result == null ? StateFactory.createDefault(param2.getOwner().getTarget(), StateOptions.Defaults.EMPTY) : result;
            }
            // Any kind other than 0, 1 or 2, negative values included, lands here.
            default: {
                int result = 0;
                // Entries are combined by addition, so the result does not depend on map iteration
                // order. An empty map gives 0, and int overflow wraps. A null key or value throws
                // NullPointerException.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.source).entrySet()) {
                    String param6 = (String) entry.getKey();
                    Object list = entry.getValue();


                    // Arrays are hashed by content for each element type, and Object[] only one
                    // level deep. Multiplication binds tighter than ^, so each term is valueHash ^
                    // (keyHash * 127). Example: key "a" (hash 97) with int[]{1} (hash 32) gives 32
                    // ^ 12319 = 12351.
                    result += (list instanceof boolean[] ? Arrays.hashCode((boolean[]) list) : list instanceof char[] ? Arrays.hashCode((char[]) list) : list instanceof byte[] ? Arrays.hashCode((byte[]) list) : list instanceof short[] ? Arrays.hashCode((short[]) list) : list instanceof int[] ? Arrays.hashCode((int[]) list) : list instanceof float[] ? Arrays.hashCode((float[]) list) : list instanceof long[] ? Arrays.hashCode((long[]) list) : list instanceof double[] ? Arrays.hashCode((double[]) list) : list instanceof Object[] ? Arrays.hashCode((Object[]) list) : list.hashCode()) ^ param6.hashCode() * 127;
                }
                return Integer.valueOf(result);
            }
        }
    }
}
