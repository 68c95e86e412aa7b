/*
 * Static helpers bind view-model values into views: images loaded through Glide, formatted numbers
 * and phone text, category text styling, and the contents of RecyclerView adapters. Most list
 * setters read a LiveData's current value once, refill the matching adapter's backing list in
 * place and call notifyDataSetChanged. A wrong adapter type or a null value usually leaves the
 * adapter untouched. setVisibilityCategory slides a sub-category panel in or out and, when that
 * animation starts, calls setBackgroundDim to show or hide a dim layer. The price and discount
 * setters keep their rows at their earlier position inside one mixed combineItems list.
 */
package app.binding

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.extensions.rounding
import app.format.NumberFormatter
import viewutils.DimenUtil
import com.evvivan.utils.ViewUtils
import com.evvivan.R
import com.evvivan.model.filter.FilterBrandModel
import com.evvivan.model.filter.FilterCategoryModel
import com.evvivan.model.filter.FilterColorModel
import com.evvivan.model.filter.FilterDiscountModel
import com.evvivan.model.filter.FilterPriceModel
import com.evvivan.model.filter.FilterSubCategoryModel
import com.evvivan.utils.PhoneNumberFormatter
import com.evvivan.view.fragment.category.ProductCategoryAdapter
import com.evvivan.view.widget.common.SubCategorySemiContainLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.filter.BrandAdapter
import app.filter.CategoryAdapter
import app.filter.ColorAdapter
import app.filter.FilterCombineAdapter
import app.filter.SubCategoryAdapter
import ui.category.model.Category

object DataBindingAdapters {

    @JvmStatic
    fun commonAddDay(txv: TextView, addDay: Int) {
        // The text is the raw number followed by a fixed suffix, so zero or negative values appear
        // as they are.
        txv.text = "${addDay}일"
    }

    @JvmStatic
    fun commonLoadImage(imv: ImageView, url: String? = "", glide: RequestManager) {
        // A null url skips the load and leaves the ImageView as it was; any other value, including
        // the default, goes to the given RequestManager.
        url?.apply {
            glide.load(this)
                .placeholder(R.mipmap.ic_think_alemlogo)
                .into(imv)
        }
    }

    @JvmStatic
    fun commonRoundLoadImage(imv: ImageView, url: String? = "", glide: RequestManager?) {
        // With no RequestManager passed, one is taken from the view's context; the rounding
        // extension receives the value DimenUtil.getDp returns for 2f.
        url?.apply {
            (glide ?: Glide.with(imv.context))
                .load(this)
                .placeholder(R.mipmap.ic_think_alemlogo)
                .rounding(DimenUtil.getDp(imv.context, 2f))
                .into(imv)
        }
    }

    @JvmStatic
    fun commonNumberUtils(txv: TextView, value: String?) {
        // How null or malformed numbers are shown is left to PhoneNumberFormatter.
        txv.text = PhoneNumberFormatter.getPhoneNumberFormat(value)
    }

    @JvmStatic
    fun loadImage(imv: ImageView, imageUrl: String? = "") {
        // The lambda ignores its parameter and loads imageUrl directly; a null url means no
        // request is made.
        imageUrl?.let { _ ->
            val profileImageSize = DimenUtil.getDp(imv.context, 48f)
            // The request goes into a CustomTarget of the same fixed size as the override, so the
            // view only gets drawables through the callbacks below.
            Glide.with(imv.context)
                .load(imageUrl)
                .override(profileImageSize, profileImageSize)
                .placeholder(R.drawable.ic_profile_placeholder)
                .error(R.drawable.ic_profile_default_w48)
                .circleCrop()

                .into(object : CustomTarget<Drawable>(profileImageSize, profileImageSize) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // The circle-cropped result replaces whatever drawable the view held.
                        imv.setImageDrawable(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // The errorDrawable argument is not put into the view; the default profile
                        // drawable is loaded from resources instead.
                        super.onLoadFailed(errorDrawable)
                        imv.setImageDrawable(
                            ContextCompat.getDrawable(
                                imv.context,
                                R.drawable.ic_profile_default_w48
                            )
                        )
                    }

                    // The placeholder argument is ignored, so a cleared request, for example on
                    // target reuse, leaves the default profile drawable rather than an empty view.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imv.setImageDrawable(
                            ContextCompat.getDrawable(
                                imv.context,
                                R.drawable.ic_profile_default_w48
                            )
                        )
                    }
                })

        }

    }

    @JvmStatic
    fun bindWidth(view: View, detail: Boolean) {
        // The new params are plain ViewGroup.LayoutParams, so any parent-specific settings such as
        // margins are dropped on each call. true gives full width plus the bottom padding from
        // DimenUtil; false gives wrap width and zero padding.
        if (detail) {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.setPadding(0, 0, 0, DimenUtil.getDp(view.context, 20f))
        } else {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.setPadding(0, 0, 0, 0)
        }
    }

    @JvmStatic
    fun bindDecimalFormat(view: TextView, int: Int) {
        // Formatting of the Int is left to NumberFormatter.decimalFormat.
        view.text = NumberFormatter.decimalFormat(int)
    }

    @JvmStatic
    fun setCategoryItemStyle(view: TextView, checked: Boolean) {
        view.apply {
            if (checked) {
                setTextColor(ContextCompat.getColor(context, R.color.black))
                // getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.body_1_b))
                typeface = ResourcesCompat.getFont(context, R.font.suit_bold)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.text_gray))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.body_2_m))
                typeface = ResourcesCompat.getFont(context, R.font.suit_medium)
            }
        }
    }

    /**
     * This only acts on a ProductCategoryAdapter. A non-null list is copied into adapter.items and
     * redrawn. A null LiveData or value swaps in a new empty list without notifying the adapter.
     */
    @JvmStatic
    fun setCategoryItems(view: RecyclerView, items: LiveData<ArrayList<FilterCategoryModel>?>?) {
        (view.adapter as? ProductCategoryAdapter)?.let { adapter ->
            items?.value?.let { list ->
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            } ?: run {
                adapter.items = ArrayList()
            }
        }
    }

    @JvmStatic
    fun setCategoryText(view: TextView, categoryItems: LiveData<ArrayList<FilterCategoryModel>?>) {
        // Shows the name of the first checked category. If nothing is checked or the value is
        // null, the text becomes empty.
        view.text = categoryItems.value?.let { items ->
            items.find { it.isChecked }?.name ?: ""
        } ?: ""
    }

    @SuppressLint("NotifyDataSetChanged")
    @JvmStatic
    fun setCategoryList(view: RecyclerView, items: LiveData<List<Category>?>?) {
        // A missing adapter or one of another type ends the call with nothing changed.
        val adapter = view.adapter ?: return
        if (adapter !is ProductCategoryAdapter) return

        items?.value?.let { list ->
            if (list.isNotEmpty()) {
                adapter.items.clear()
                // Each Category becomes a FilterCategoryModel with an empty secondList, so no
                // sub-categories are carried over.
                adapter.items.addAll(list.map {
                    FilterCategoryModel(
                        id = it.id,
                        name = it.name,
                        isChecked = it.isChecked,
                        secondList = arrayListOf()
                    )
                })
                adapter.notifyDataSetChanged()
                // Returning here keeps the reset below from overwriting the list just filled.
                return
            }
        }
        // This is reached for a null LiveData, a null value or an empty list; it assigns a new
        // empty list without notifying the adapter.
        adapter.items = ArrayList()
    }

    @JvmStatic
    fun setDrawableRight(view: TextView, checked: Boolean) {
        if (checked) {
            // A zero id means no drawable, so the left, top and bottom compound drawables are
            // cleared on every call.
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_light_260_16, 0)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_public_260_16, 0)
        }
    }

    fun setBackgroundDim(dimLayout: View, backgroundDim: Boolean, last: Boolean) {
        // The dim layer is shown with the fade-in only when both flags are true; every other
        // combination hides it.
        if (backgroundDim && last) {
            ViewUtils.show(dimLayout)
            dimLayout.animation = AnimationUtils.loadAnimation(dimLayout.context, R.anim.alpha_show)
        } else {
            ViewUtils.hide(dimLayout)
        }
    }

    @JvmStatic
    fun setVisibilityCategory(container: View, backgroundDim: Boolean) {
        // Both views are looked up inside container on each call, and the !! below throw if the
        // layout lacks linear_sub_category. dim_layout is only dereferenced when an animation
        // starts.
        val linearSubCategory = container.findViewById<LinearLayout>(R.id.linear_sub_category)
        val dimLayout = container.findViewById<View>(R.id.dim_layout)
        if (backgroundDim) {
            // Showing a panel that is already visible returns at once, so repeated bindings do not
            // restart the slide.
            if (linearSubCategory!!.visibility == View.VISIBLE) return
            // Any running slide is stopped first so the new animation replaces it instead of
            // overlapping.
            linearSubCategory.clearAnimation()
            ViewUtils.show(linearSubCategory)
            linearSubCategory.animation =
                AnimationUtils.loadAnimation(linearSubCategory.context, R.anim.slide_up).apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {}
                        override fun onAnimationEnd(animation: Animation?) {}
                        override fun onAnimationStart(animation: Animation?) {
                            // This runs at animation start, after ViewUtils.show, so the panel's
                            // visibility at that moment decides the last argument.
                            setBackgroundDim(
                                dimLayout!!,
                                true,
                                linearSubCategory.visibility == View.VISIBLE
                            )
                        }
                    })
                }
        } else {
            // Hiding a panel that is already GONE returns without animating.
            if (linearSubCategory!!.visibility == View.GONE) return
            linearSubCategory.clearAnimation()
            ViewUtils.hide(linearSubCategory)
            linearSubCategory.animation =
                AnimationUtils.loadAnimation(linearSubCategory.context, R.anim.slide_down)
                    .apply {
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationRepeat(animation: Animation?) {}
                            override fun onAnimationEnd(animation: Animation?) {}
                            override fun onAnimationStart(animation: Animation?) {
                                // backgroundDim is false here, so setBackgroundDim hides the dim
                                // layer whatever the visibility check yields.
                                setBackgroundDim(
                                    dimLayout!!,
                                    false,
                                    linearSubCategory.visibility == View.VISIBLE
                                )
                            }
                        })
                    }
        }

    }

    @JvmStatic
    fun setCategoryName(view: TextView, categoryItems: LiveData<List<Category>?>) {
        // A null or empty list leaves the current text unchanged, unlike setCategoryText. A
        // non-empty list with nothing checked sets empty text.
        categoryItems.value?.let { items ->
            if (items.isNotEmpty()) {
                val category = items.find { item -> item.isChecked }
                view.text = category?.name ?: ""
            }
        }
    }

    @JvmStatic
    fun setFilterCategoryItems(view: RecyclerView, categoryItems: LiveData<ArrayList<FilterCategoryModel>?>?) {
        val adapter = view.adapter
        // Only a CategoryAdapter is filled; a null value keeps its existing items.
        if (adapter != null && adapter is CategoryAdapter) {
            categoryItems?.value?.let { items ->
                adapter.categoryItems.clear()
                adapter.categoryItems.addAll(items)
                adapter.notifyDataSetChanged()
            }
        }
    }

    @JvmStatic
    fun setFilterSubCategoryItems(view: RecyclerView, categoryItems: LiveData<ArrayList<FilterCategoryModel>?>?) {
        // A missing value, checked category, secondList or adapter each end the call and keep the
        // old data. Only the first checked category's secondList is used.
        val items = categoryItems?.value ?: return
        val checkedCategory = items.find { it.isChecked } ?: return
        val secondList = checkedCategory.secondList ?: return
        val adapter = view.adapter ?: return
        // A SubCategoryAdapter is refilled in place, a SubCategoryDataReceiver adapter takes the
        // list through setData, and any other adapter is ignored.
        when (adapter) {
            is SubCategoryAdapter -> {
                adapter.subCategoryItems.clear()
                adapter.subCategoryItems.addAll(secondList)
                adapter.notifyDataSetChanged()
            }
            is SubCategorySemiContainLayout.SubCategoryDataReceiver -> adapter.setData(secondList)
        }
    }

    @JvmStatic
    fun setFilterColorItems(view: RecyclerView, colorItems: LiveData<ArrayList<FilterColorModel>?>?) {
        val adapter = view.adapter
        // The same refill pattern applies, but only for a ColorAdapter.
        if (adapter != null && adapter is ColorAdapter) {
            colorItems?.value?.let { items ->
                adapter.colorItems.clear()
                adapter.colorItems.addAll(items)
                adapter.notifyDataSetChanged()
            }
        }
    }

    @JvmStatic
    fun setFilterBrandItems(view: RecyclerView, brandItems: LiveData<ArrayList<FilterBrandModel>?>?) {
        val adapter = view.adapter
        if (adapter != null && adapter is BrandAdapter) {
            // recommendItems is rebuilt from rows that are recommended and not headers. For
            // example [header(recommended), A(recommended), B] gives [A]. A null value skips both
            // steps.
            brandItems?.value?.filter { it.isRecommend && it.isHeader.not() }?.let { recommendItem ->
                adapter.recommendItems = ArrayList(recommendItem)
            }
            brandItems?.value?.let { items ->
                adapter.brandItems.clear()
                adapter.brandItems.addAll(items)
                // filterItems receives the brandItems list object itself, not a copy, so later
                // clear and addAll calls on brandItems also show in filterItems until something
                // else replaces it.
                if (adapter.filterItems.isEmpty()) {
                    adapter.filterItems = adapter.brandItems
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    @JvmStatic
    fun setFilterPriceItems(view: RecyclerView, priceItems: LiveData<ArrayList<FilterPriceModel>?>?) {
        val adapter = view.adapter
        if (adapter != null && adapter is FilterCombineAdapter) {
            priceItems?.value?.let { items ->
                adapter.priceItems.clear()
                adapter.priceItems.addAll(items)
                // Earlier price rows in combineItems are replaced where they stood. With none yet,
                // the whole list is appended.
                val index = adapter.combineItems.indexOfFirst { it is FilterPriceModel }
                adapter.combineItems.removeAll { it is FilterPriceModel }
                // Take combineItems [D1, P1, P2, D2] and new prices [Q1]. The index is 1, removal
                // leaves [D1, D2], and the insert gives [D1, Q1, D2]. The index is taken before
                // removal, and every row ahead of it survives, so it stays in range.
                adapter.combineItems.addAll(if (index >= 0) index else adapter.combineItems.size, items)
                adapter.notifyDataSetChanged()
            }
        }
    }

    @JvmStatic
    fun setFilterDiscountItems(view: RecyclerView, discountItems: LiveData<ArrayList<FilterDiscountModel>?>?) {
        val adapter = view.adapter
        if (adapter != null && adapter is FilterCombineAdapter) {
            discountItems?.value?.let { items ->
                adapter.discountItems.clear()
                adapter.discountItems.addAll(items)
                // Discount rows are replaced where the first one stood, or appended when there
                // were none, in the same way as price rows.
                val index = adapter.combineItems.indexOfFirst { it is FilterDiscountModel }
                adapter.combineItems.removeAll { it is FilterDiscountModel }
                adapter.combineItems.addAll(if (index >= 0) index else adapter.combineItems.size, items)
                adapter.notifyDataSetChanged()
            }
        }
    }

    @JvmStatic
    fun setFilterAllCount(view: Button, filterProductCount: Int) {
        // Only 0 and -1 get their own text and background. Any other value, including other
        // negatives, is shown as a count.
        when (filterProductCount) {
            0 -> {
                view.text = view.resources.getString(R.string.filter_none)
                ViewUtils.setBackgroundDrawable(view, ContextCompat.getDrawable(view.context, R.drawable.bg_rect_corner12_stroke_border))
            }
            -1 -> {
                view.text = view.resources.getString(R.string.filter_done)
                ViewUtils.setBackgroundDrawable(view, ContextCompat.getDrawable(view.context, R.drawable.bg_rect_20dp_public))
            }
            else -> {
                val countString = view.resources.getString(R.string.filter_product_count)
                // The string resource is used as a format pattern that receives the count already
                // formatted by NumberFormatter.
                val text = String.format(countString, NumberFormatter.decimalFormat(filterProductCount))
                view.text = text
                ViewUtils.setBackgroundDrawable(view, ContextCompat.getDrawable(view.context, R.drawable.bg_rect_20dp_public))
            }
        }
    }


}
