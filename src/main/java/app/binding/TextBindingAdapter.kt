/*
 * Binding adapters that show a formatted amount and a welcome message built around the user's
 * name.
 */
package app.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.evvivan.R
import com.evvivan.utils.TextHelper
import app.format.NumberFormatter

object TextBindingAdapter {
	
	@JvmStatic
	@BindingAdapter("setAmount")
	fun TextView.setAmount(amount: Int?) {
		// Null returns early, so the previous text stays.
		if (amount == null) return
		text = NumberFormatter.decimalFormat(amount)
	}
	
	@JvmStatic
	@BindingAdapter("users")
	fun TextView.setGreetings(users: String?) {
		if (users == null) return
		// An empty name falls back to the user_name resource; any other name goes through
		// TextHelper first.
		val name = if (users.isEmpty()) {
			resources.getString(R.string.user_name)
		} else {
			TextHelper.getMyPageGreetingsUserName(users)
		}
		val msg = String.format(resources.getString(R.string.welcome), name)
		text = msg
	}
}
