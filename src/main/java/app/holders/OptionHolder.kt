/*
 * Binds one option detail row, handing both the product detail view model and the option to the
 * layout's binding variables.
 */
package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.databinding.OptionItemBinding2
import app.dialog.ProductDetailViewModel
import viewutils.show
import com.evvivan.model.Option

class OptionHolder(
        val binding: OptionItemBinding2,
        val viewModel: ProductDetailViewModel
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: Option.OptionDetail) {
        binding.run {
            setVariable(BR.viewModel, this@OptionHolder.viewModel)
            setVariable(BR.model, item)
            // Evaluates the bindings immediately so the row has its content before RecyclerView
            // measures it.
            executePendingBindings()
            binding.removeIb.show()
        }
    }
}
