/*
 * Holds a mutable integer count that the += operator adds to.
 */
package app.counter

data class DeltaCounter(
    var count: Int = 0
) {
    operator fun plusAssign(delta: Int) {
        count += delta
    }
}
