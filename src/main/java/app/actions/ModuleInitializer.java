package app.actions;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.module.Module;

import ih.l_2;

import ug.b0_2;

public final class ModuleInitializer implements l_2 {
    public final int variant;

    public ModuleInitializer(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 ignores its argument; any other variant requires obj to be a Module.
        switch (this.variant) {
            case 0:
                return b0_2.a;
            default:
                return KoinApplicationExtKt.a((Module) obj);
        }
    }
}
