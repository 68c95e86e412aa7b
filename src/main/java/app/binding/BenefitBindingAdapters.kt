/*
 * Fills a LinearLayout with one inflated benefit row per BenefitUiState, showing the condition on
 * the left and the benefit on the right.
 */
package app.binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import app.databinding.BenefitBaseBinding
import review.ui.BenefitUiState

object BenefitBindingAdapters {
    @JvmStatic
    @BindingAdapter("addContents")
    fun addContents(view: LinearLayout, benefits: List<BenefitUiState>) {
        // Clearing first stops rows from piling up when the list is bound again.
        view.removeAllViews()
        benefits.forEachIndexed { index, benefit ->
            val underLineVisible = index != benefits.size - 1
            val bindingBenefit = BenefitBaseBinding.inflate(
                LayoutInflater.from(view.context),
                view,
                false
            ).also {
                it.leftContents = benefit.condition
                it.rightContents = benefit.benefit
                it.underLineVisible = underLineVisible
            }

            view.addView(bindingBenefit.root)
        }
    }
}
