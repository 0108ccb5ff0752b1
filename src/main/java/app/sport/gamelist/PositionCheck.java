/*
 * Reports whether the view model's scale has passed half of the height held in heightState,
 * returning true when that outcome matches expected (1 for past, 0 for not past).
 */
package app.sport.gamelist;

import app.home2.SportHomeVm;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class PositionCheck implements Function0 {
    public final int expected;
    public final SportHomeVm sportHomeVm;
    public final MutableState heightState;

    public PositionCheck(int expected, SportHomeVm sportHomeVm, MutableState heightState) {
        this.expected = expected;
        this.sportHomeVm = sportHomeVm;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke() {
        float scale = this.sportHomeVm.getScale();
        // The int division truncates before negation. Example: a height of 301 gives threshold
        // -150, so scale -200 yields below 1 and scale -100 yields 0.
        float threshold = -(((Number) this.heightState.getValue()).intValue() / 2);
        // 1 when scrolled past half of the height, else 0
        int below = scale < threshold ? 1 : 0;
        return Boolean.valueOf(this.expected == below);
    }
}
