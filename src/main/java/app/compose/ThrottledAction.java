/*
 * Runs an action, with an optional throttle window and click sound. With a positive window, the
 * action runs only if more time than the window has passed since the last recorded run, and the
 * sound plays first when enabled. With a zero or negative window, the action runs every time and
 * no sound is played.
 */
package app.compose;

import app.util2.SoundPlayer;
import kotlin.Unit;

public final class ThrottledAction implements kotlin.jvm.functions.Function0<Unit> {
    public final long throttleMillis;
    public final boolean playSound;
    public final SoundPlayer soundPlayer;
    public final String soundName;
    public final kotlin.jvm.functions.Function0 action;

    public ThrottledAction(long throttleMillis, boolean playSound, SoundPlayer soundPlayer, String soundName, kotlin.jvm.functions.Function0 action) {
        this.throttleMillis = throttleMillis;
        this.playSound = playSound;
        this.soundPlayer = soundPlayer;
        this.soundName = soundName;
        this.action = action;
    }

    @Override // functions.Function0
    public final Unit invoke() {
        long throttleMillis = this.throttleMillis;
        kotlin.jvm.functions.Function0 action = this.action;
        if (throttleMillis > 0) {
            // Ignore repeated triggers within the throttle window
            if (System.currentTimeMillis() - ModifierExtensionKt.defaultDuration > throttleMillis) {
                if (this.playSound) {
                    this.soundPlayer.playSound(this.soundName);
                }
                action.invoke();
                // The timestamp is a shared static field, so all instances throttle against one
                // last run. With a 500 ms window, a trigger 300 ms after any run is dropped.
                ModifierExtensionKt.defaultDuration = System.currentTimeMillis();
            }
        } else {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
