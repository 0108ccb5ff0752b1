/*
 * Each kind casts the one stored view model to a different concrete class. The kind given at
 * construction must therefore match the view model passed, or invoke throws ClassCastException.
 */
package app.callbacks;

/**
 * 接收参数并写入 ViewModel 状态的 lambda。
 * kind: 0=写入 TransferVm 的文本状态
 *       1=按所选菜单项切换编辑模式或发送事件
 *       其它=更新 AlsaRexViewModel 的 UI 状态
 */
public final class IntStateLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.lifecycle.o0_2 viewModel;

    public IntStateLambda(androidx.lifecycle.o0_2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String)p1, "it");
                ((transfer.TransferVm) viewModel).amount.setValue(p1);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int selectedIndex = ((Integer)p1).intValue();
                ((app.message.MessageEditViewModel) viewModel).isLoading.setValue(Boolean.FALSE);
                switch (selectedIndex) {
                    case 0: ((app.message.MessageEditViewModel) viewModel).setEditMode(true); return kotlin.Unit.INSTANCE;
                    // Indices 1 and 2 differ only in the value passed to selectedFlow.l, 5 and 6
                    // respectively.
                    case 1: ((app.message.MessageEditViewModel) viewModel).selectedFlow.l(null, Integer.valueOf(5)); return kotlin.Unit.INSTANCE;
                    case 2: ((app.message.MessageEditViewModel) viewModel).selectedFlow.l(null, Integer.valueOf(6)); return kotlin.Unit.INSTANCE;
                    default: return kotlin.Unit.INSTANCE;
                }
            }
            default: {
                int i = ((Integer) p1).intValue();
                hk.t0_2 stateFlow;
                Object current;
                // 比较并交换，直到更新成功
                do {
                    stateFlow = ((alsarex.ui.AlsaRexViewModel)viewModel).uiState;
                    current = stateFlow.getValue();
                } while(!stateFlow.k(current, alsarex.ui.AlsaRexUiState.copy((alsarex.ui.AlsaRexUiState)current, null, i, null, 5)));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
