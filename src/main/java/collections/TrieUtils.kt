/*
 * Holds the branching constants and array helpers for a hash trie that consumes five hash bits per
 * level.
 */
package collections

object TrieUtils {
    const val LOG_MAX_BRANCHING_FACTOR = 5
    const val MAX_SHIFT = 30
    const val MAX_BRANCHING_FACTOR = 1 shl LOG_MAX_BRANCHING_FACTOR
    const val MAX_BRANCHING_FACTOR_MINUS_ONE = MAX_BRANCHING_FACTOR - 1
    /**
     * Returns a new array one cell longer, e.g. [a, c] with index 1 and element b gives [a, b, c];
     * the input array is not written to.
     */
    internal fun insertElementAt(
        DirectBuffer: Array<Any?>,
        indexToInsert: Int,
        element: Any?
    ): Array<Any?> {
        val result: Array<Any?> = arrayOfNulls(DirectBuffer.size + 1)
        DirectBuffer.copyInto(result, 0, 0, indexToInsert)
        DirectBuffer.copyInto(
            result,
            indexToInsert + 1,
            indexToInsert,
            DirectBuffer.size
        )
        result[indexToInsert] = element
        return result
    }

    /**
     * Returns a new array one cell shorter without the cell at index, e.g. [a, b, c] with index 1
     * gives [a, c].
     */
    internal fun removeElementAt(DirectBuffer: Array<Any?>, index: Int): Array<Any?> {
        val copy: Array<Any?> = arrayOfNulls(DirectBuffer.size - 1)
        DirectBuffer.copyInto(copy, 0, 0, index)
        DirectBuffer.copyInto(copy, index, index + 1, DirectBuffer.size)
        return copy
    }

    /**
     * Takes the five bits starting at shift, e.g. hash 101 with shift 5 gives (101 shr 5) and 31 =
     * 3.
     */
    fun indexSegment(hash: Int, shift: Int): Int {
        return hash shr shift and MAX_BRANCHING_FACTOR_MINUS_ONE
    }
}
