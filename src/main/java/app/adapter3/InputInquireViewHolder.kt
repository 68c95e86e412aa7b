/*
 * Shows the inquiry input row and passes taps on its input button to the callback given at
 * construction, wiring the click once in init rather than on each bind.
 */
package app.adapter3

import androidx.recyclerview.widget.RecyclerView
import app.databinding.InputInfoBinding
import viewutils.setOnSafeClick

class InputInquireViewHolder(binding: InputInfoBinding, private val inputInquireCallback: () -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.inputBtn.setOnSafeClick { inputInquireCallback.invoke()  }
    }

}
