package app.extensions

import androidx.recyclerview.widget.RecyclerView

/** Removes every item decoration, so the next one added is the only one. */
fun RecyclerView.clearItemDecoration() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}
