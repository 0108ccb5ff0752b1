package app.callbacks;

/**
 * 默认值 lambda：kind 0 返回 Unit，kind 1 创建状态对象，其它返回 4。
 */
public final class DefaultValueLambda implements ih.a_2 {
    public final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ug.b0_2.a;
            case 1:
                // g0_2.w is called anew on every invocation, with 0 and t0.s3_2.a.
                return androidx.compose.foundation.lazy.layout.g0_2.w(0, t0.s3_2.a);
            default:
                return Integer.valueOf(4);
        }
    }
}
