package viewutils

import android.view.View

/** The show/hide/safe-click helpers for callers that pass the view (SearchBaseFragment). */
@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

@JvmName("setOnSafeClickOf")
fun setOnSafeClick(view: View, onClick: (View) -> Unit) = view.setOnSafeClick(onClick = onClick)
