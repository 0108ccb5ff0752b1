/*
 * Supplies an o0_2 whose a() does nothing; LifecycleBinder returns it.
 */
package app.nav

import t0.o0_2

class EmptyCallback: o0_2 {
    override fun a() {
    }
}
