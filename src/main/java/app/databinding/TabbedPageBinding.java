/*
 * Looks up the named views of one layout, whose root is a CoordinatorLayout, and hands them to
 * ActivityReviewDetailBinding as typed fields. mapBindings fills a 35-slot array from the root at
 * slot 0 and the 34 ids registered in sViewsWithIds, and the private constructor casts each slot
 * to the type the superclass expects. invalidateAll then marks one pending pass; the pass resets
 * the flag to zero, after which hasPendingBindings returns false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

/**
 * This binding holds no variables and observes no fields. It only maps views into the fields of
 * ActivityReviewDetailBinding, so executeBindings has nothing to set.
 */
public class TabbedPageBinding extends ActivityReviewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's number is its slot in the bindings array; slots must stay unique and below 35. The
     * constructor's casts refer to these numbers, so renumbering one means updating its cast
     * there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.collapsingToolbar, 1);
        sViewsWithIds.put(R.id.view_pager_container, 2);
        sViewsWithIds.put(R.id.review_detail_view_pager, 3);
        sViewsWithIds.put(R.id.review_detail_tab_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.evvivanToolbar, 6);
        sViewsWithIds.put(R.id.review_detail_container, 7);
        sViewsWithIds.put(R.id.review_content_layout, 8);
        sViewsWithIds.put(R.id.my_review_layout, 9);
        sViewsWithIds.put(R.id.review_delete_button, 10);
        sViewsWithIds.put(R.id.star_rating_view, 11);
        sViewsWithIds.put(R.id.review_account, 12);
        sViewsWithIds.put(R.id.account_divider, 13);
        sViewsWithIds.put(R.id.review_date, 14);
        sViewsWithIds.put(R.id.report_tv, 15);
        sViewsWithIds.put(R.id.order_product_name, 16);
        sViewsWithIds.put(R.id.product_option, 17);
        sViewsWithIds.put(R.id.criteria_group, 18);
        sViewsWithIds.put(R.id.review_content, 19);
        sViewsWithIds.put(R.id.review_like_click_layout, 20);
        sViewsWithIds.put(R.id.review_like_status, 21);
        sViewsWithIds.put(R.id.like_count_text_view, 22);
        sViewsWithIds.put(R.id.tag_group, 23);
        sViewsWithIds.put(R.id.product_inform_layout, 24);
        sViewsWithIds.put(R.id.product_info, 25);
        sViewsWithIds.put(R.id.store_name, 26);
        sViewsWithIds.put(R.id.product_name, 27);
        sViewsWithIds.put(R.id.product_image_view, 28);
        sViewsWithIds.put(R.id.divider, 29);
        sViewsWithIds.put(R.id.user_review_container, 30);
        sViewsWithIds.put(R.id.user_photo_review_label, 31);
        sViewsWithIds.put(R.id.user_review_recycler_view, 32);
        sViewsWithIds.put(R.id.product_review_container, 33);
        sViewsWithIds.put(R.id.product_review_recycler_view, 34);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public TabbedPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot, 34, since slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private TabbedPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Arguments follow the superclass parameter order, not slot order:
        // the first, bindings[13], is the view registered as account_divider. A cast that does not
        // match the view type inflated for that id throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (com.evvivan.view.widget.common.EvvivanToolbarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.evvivan.view.widget.common.CriteriaChipGroup) bindings[18]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.evvivan.view.widget.review.StarRatingView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.chip.ChipGroup) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings read on the root; setRootTag then associates this
        // binding with root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, so the constructor leaves exactly one
                // pending bit.
                _dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent with the last pass.
            _dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long _dirtyFlags = 0xffffffffffffffffL;
}
