/*
 * A Function0 whose behaviour is fixed by the constructor that built it. The (scope, state, page)
 * constructor sets mode 0: invoke creates a HomeVenuePagerScroll for the state and page, hands it
 * with the scope to ek.g_2.c, and returns Unit. The (number, name, descriptor) constructor sets
 * mode 1: invoke returns an array of descriptors.
 */
package app.homeview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.k_2;

import wk.c0_2;

import app.lazy.state.b0_2;

public final class LazyLoadAction implements Function0 {
    /**
     * Only ever 0 or 1; any value other than 0 takes the descriptor-array branch.
     */
    public final int mode;
    /**
     * This is the page index in mode 0 and the array length in mode 1.
     */
    public final int number;
    public final Object first;
    public final Object second;

    public LazyLoadAction(int number, String name, c0_2 descriptor) {
        this.mode = 1;
        this.number = number;
        this.first = name;
        this.second = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                HomeVenuePagerScroll homeVenuePagerScroll = new HomeVenuePagerScroll((b0_2) this.second, this.number, null);
                ek.g_2.c((jk.c_2) this.first, null, null, homeVenuePagerScroll, 3);
                return Unit.INSTANCE;
            default:
                int count = this.number;
                uk.e_2[] descriptors = new uk.e_2[count];
                // One element per entry, named "<name>.<entry>"
                for (int i = 0; i < count; i++) {
                    // Reads e[i] for every i below number, so e must have at least number entries;
                    // for example, name "Color" with entries Red and Green gives "Color.Red" and
                    // "Color.Green".
                    descriptors[i] = uk.i.d((String) this.first + "." + ((c0_2) this.second).e[i], k_2.d_2.a, new uk.e_2[0]);
                }
                return descriptors;
        }
    }

    public LazyLoadAction(jk.c_2 scope, b0_2 state, int page) {
        this.mode = 0;
        this.first = scope;
        this.second = state;
        this.number = page;
    }
}
