package app.mine.ui;

import ih.p_2;

import ug.b0_2;

public final class ValueChangeLambda implements p_2 {
    public final MemberViewModel viewModel;

    public ValueChangeLambda(MemberViewModel memberViewModel) {
        this.viewModel = memberViewModel;
    }

    /**
     * The Boolean is only checked for null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).getClass();
        Integer val = (Integer) obj2;
        val.intValue();
        MemberViewModel viewModel = this.viewModel;
        // The new size is stored before refresh runs.
        viewModel.cacheSize.setValue(val);
        viewModel.refresh();
        return b0_2.a;
    }
}
