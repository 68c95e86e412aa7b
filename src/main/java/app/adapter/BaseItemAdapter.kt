/*
 * Keeps a mutable untyped item list; resetAll swaps its whole contents without notifying anything.
 */
package app.adapter

abstract class BaseItemAdapter : BaseProgressAdapter() {

    val items = mutableListOf<Any>()

    fun resetAll(newItems: List<Any>) {

        items.clear()
        items.addAll(newItems)
    }
}
