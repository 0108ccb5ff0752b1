package app.sport.gamelist;

import app.home2.SportHomeVm;

import kotlin.jvm.functions.Function0;

import t0.q1_2;

/**
 * Returns whether the position side matches expected: 1 means past the midpoint, 0 means not.
 */
public final class PositionCheck implements Function0 {
    public final int expected;
    public final SportHomeVm sportHomeVm;
    public final q1_2 heightState;

    public PositionCheck(int expected, SportHomeVm sportHomeVm, q1_2 heightState) {
        this.expected = expected;
        this.sportHomeVm = sportHomeVm;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke() {
        float scale = this.sportHomeVm.getScale();
        // Integer division happens before negation, so height 301 gives -150.0.
        float threshold = -(((Number) this.heightState.getValue()).intValue() / 2);
        // 1 when scrolled past half of the height, else 0
        int below = scale < threshold ? 1 : 0;
        return Boolean.valueOf(this.expected == below);
    }
}
