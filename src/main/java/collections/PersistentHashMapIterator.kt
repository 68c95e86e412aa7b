/*
 * Iterates a PersistentHashMap and lets the caller delete the element last returned by next. next
 * fails fast when the map's modCount differs from a stored copy. remove changes the map, refreshes
 * that copy and, if elements remain, rebuilds the inherited path from the new root.
 */
package collections

import app.counter.Assertions
import java.util.ConcurrentModificationException

class PersistentHashMapIterator(private val map: PersistentHashMap) :
    PersistentHashMapBaseIterator(
        map.node
    ), MutableIterator<Any?> {
    /**
     * Refreshed only by remove, so any other change to the map makes the next call to next throw.
     */
    private var expectedModCount: Int = map.modCount
    /**
     * Set by next and cleared by remove, so calling remove twice in a row, or before any next,
     * throws IllegalStateException.
     */
    private var canRemove = false
    private var lastIteratedElement: Any? = null
    private fun checkForComodification() {
        if (map.modCount != this.expectedModCount) {
            throw ConcurrentModificationException()
        }
    }

    private fun checkCanRemove() {
        if (!this.canRemove) {
            throw IllegalStateException()
        }
    }

    private fun isNodeEmpty(hashMapNode: HashMapNode): Boolean {
        return hashMapNode.bitmap == 0
    }

    /**
     * @param height depth of traverse
     */
    private fun seekKey(hash: Int, hashMapNode: HashMapNode, key: Any?, height: Int) {
        // A node with a zero bitmap is searched by equality in its buffer, and the key must be
        // found there.
        if (isNodeEmpty(hashMapNode)) {
            val index: Int = hashMapNode.buffer.indexOf(key)
            Assertions.assert(index != -1)
            path()[height].reset(hashMapNode.buffer, index)
            setPathLastIndex(height)
            return
        }

        // Otherwise five hash bits per level pick the cell. The path entry at this depth is
        // pointed at that cell, and the walk descends while the cell holds a child node.
        val index = hashMapNode.indexOfCellAt(1 shl TrieUtils.indexSegment(hash, height * 5))
        path()[height].reset(hashMapNode.buffer, index)

        when (val nextElement = hashMapNode.buffer.get(index)) {
            is HashMapNode -> {
                seekKey(hash, nextElement, key, height + 1)
            }
            else -> {
                setPathLastIndex(height)
            }
        }

    }


    override fun next(): Any? {
        checkForComodification()
        this.lastIteratedElement = super.next()
        this.canRemove = true
        return this.lastIteratedElement
    }

    override fun remove() {
        checkCanRemove()
        if (hasNext()) {
            val current: Any? = currentElement()
            val m: PersistentHashMap = this.map
            m.remove(this.lastIteratedElement)
            // the trie may have changed, so point the path at the element that comes next
            val hash = current?.hashCode() ?: 0
            seekKey(hash, m.node, current, 0)
        } else {
            val m: PersistentHashMap = this.map
            m.remove(this.lastIteratedElement)
        }
        this.lastIteratedElement = null
        this.canRemove = false
        expectedModCount = this.map.modCount
    }
}
