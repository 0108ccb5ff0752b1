package app.home;

import com.dravitro.api.CommonKt;

import app.prefs.PreferenceStore;
import app.prefs.SettingsStore;

import app.userdata.AppPrefs;
import app.userdata.UserSessionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Type 0 returns the result of androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0F, structuralEqualityPolicy()). Type 1 stores guideVersion and sets guideShown.
 * Any other type returns token2.
 */
public final class DefaultValueFactory implements Function0 {
    public final int type;
    public DefaultValueFactory(int type) {
        this.type = type;
    }
    @Override
    public final Object invoke() {
        return switch (type) {
            case 0 -> androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1 -> {
                SettingsStore settings = AppPrefs.INSTANCE;
                PreferenceStore store = settings.getStore();
                int guideVersion = CommonKt.site.getGuideVersion();
                // Store the guide version as an int entry under "guideVersion".
                synchronized (store) {
                    store.putInt("guideVersion", guideVersion);
                }
                // Set whether or not the stored value changed.
                UserSessionKt.getGuideShown().setValue(true);
                yield Unit.INSTANCE;
            }
            default -> AppPrefs.INSTANCE.getToken2();
        };
    }
}
