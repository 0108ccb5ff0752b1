/*
 * No-argument lambda that returns Unit and does nothing else; kind is stored, but every value
 * reaches the same return.
 */
package app.callbacks;

/**
 * 空操作 lambda：任何 kind 都只返回 Unit。
 */
public final class UnitLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public UnitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
