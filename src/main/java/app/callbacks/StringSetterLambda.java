/*
 * The kind must match the stored view model's class, since each branch casts viewModel to a
 * different concrete type.
 */
package app.callbacks;

/**
 * 写入 ViewModel 字段的 lambda。
 * kind: 0=写入 AddCommonVm 的文本状态，其它=把百分比整数换算为 0..1 的进度
 */
public final class StringSetterLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.lifecycle.o0_2 viewModel;

    public StringSetterLambda(androidx.lifecycle.o0_2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String)p1, "it");
                ((app.sport.content.AddCommonVm) viewModel).phone2.setValue(p1);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Float division keeps the fraction: 45 gives 0.45f, where int division would give
                // 0. There is no clamping, so 150 gives 1.5f.
                float divisionResult = ((Integer)p1).intValue() / 100.0F;
                ((app.update.AppUpdateDialogVm) viewModel).progress.setValue(Float.valueOf(divisionResult));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
