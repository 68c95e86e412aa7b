package viewutils

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes

/** dimen for callers that pass the view or the context (tag screens and holders). */
@JvmName("dimenOfView")
fun dimen(view: View, @DimenRes id: Int): Int = view.dimen(id)

@JvmName("dimenOfContext")
fun dimen(context: Context, @DimenRes id: Int): Int = context.dimen(id)

/** setOnSafeClick for callers that hand over a function reference as the only argument. */
fun View.setOnSafeClick(onClick: (View) -> Unit) = setOnSafeClick(SAFE_CLICK_INTERVAL, onClick)
