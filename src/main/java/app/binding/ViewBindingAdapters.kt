/*
 * Hands a FilterViewModel to a sub-category layout, swaps an image background on selection, and
 * toggles view visibility from a Boolean.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.evvivan.model.filter.FilterViewModel
import com.evvivan.view.widget.common.SubCategorySemiContainLayout
import viewutils.hide
import viewutils.show

/**
 * 공용 위젯들의 바인딩 어댑터들을 모은 파일
 */
object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("setFilterViewModel")
    fun setFilterViewModel(view: SubCategorySemiContainLayout, viewModel: FilterViewModel) {
        view.viewModel = viewModel
    }

    @JvmStatic
    @BindingAdapter("setBackground")
    fun setImageBackground(view: ImageView, isSelected: Boolean?) {
        // A null selection keeps the current background; true uses the view background, false the
        // transparent one.
        isSelected?.let {
            if (it) {
                view.setBackgroundResource(R.drawable.background_view)
            } else {
                view.setBackgroundResource(R.drawable.background_transparent)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindingViewVisible")
    fun setVisibility(view: View, visible: Boolean?){
        // A null value leaves visibility unchanged, unlike false, which hides the view.
        visible?.let {
            if(it){
                view.show()
            } else {
                view.hide()
            }
        }
    }

}
