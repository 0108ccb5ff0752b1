package app.callbacks;

/**
 * 默认值 lambda：kind 0 返回 Unit，kind 1 创建状态对象，其它返回 4。
 */
public final class DefaultValueLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                // g0_2.w is called anew on every invocation, with 0 and androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy().
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Integer.valueOf(4);
        }
    }
}
