/*
 * Maps one j1_2 request to a result of a covariant l_2 subtype.
 */
package descriptors.resolve

import pj.j1_2
import descriptors.resolve.l_2

public interface ClassifierProvider<out T : l_2> {

    public fun provide(request: j1_2): T
}
