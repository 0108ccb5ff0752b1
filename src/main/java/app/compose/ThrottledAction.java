package app.compose;

import app.util2.SoundPlayer;
import kotlin.Unit;
import com.dravitro.api.CommonKt;

public final class ThrottledAction implements functions.Function0 {
    public final long throttleMillis;
    public final boolean playSound;
    public final SoundPlayer soundPlayer;
    public final String soundName;
    public final functions.Function0 action;

    public ThrottledAction(long throttleMillis, boolean playSound, SoundPlayer soundPlayer, String soundName, functions.Function0 action) {
        this.throttleMillis = throttleMillis;
        this.playSound = playSound;
        this.soundPlayer = soundPlayer;
        this.soundName = soundName;
        this.action = action;
    }

    @Override // functions.Function0
    public final Object invoke() {
        long throttleMillis = this.throttleMillis;
        functions.Function0 action = this.action;
        // A value of zero or less disables throttling. The action then runs every time and no
        // sound is played.
        if (throttleMillis > 0) {
            // Ignore repeated triggers within the throttle window
            if (System.currentTimeMillis() - ModifierExtensionKt.defaultDuration > throttleMillis) {
                if (this.playSound && CommonKt.site.soundEnabled) {
                    this.soundPlayer.playSound(this.soundName);
                }
                action.invoke();
                // The window starts after the action returns.
                ModifierExtensionKt.defaultDuration = System.currentTimeMillis();
            }
        } else {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
