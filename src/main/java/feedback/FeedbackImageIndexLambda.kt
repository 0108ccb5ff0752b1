/*
 * Reads the element at the given index of the image list, discards it and returns null; an
 * out-of-range index throws.
 */
package feedback

class FeedbackImageIndexLambda(private val images: androidx.compose.runtime.snapshots.SnapshotStateList<*>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        images[index]
        return null
    }
}
