package motion

/**
 * Element that can be dragged to a given offset.
 */
interface Draggable {
    /**
     * Drags to the given offsets.
     *
     * @param dx first offset
     * @param dy second offset, 0 when not given
     */
    fun dragTo(dx: Float, dy: Float = 0f)
}
