/*
 * Concrete binding for the ranking product widget: mapBindings walks the inflated tree into a
 * ten-slot array, and the private constructor casts those slots into the base class's fields. The
 * widget has no variables of its own. Its only observed field is the included title binding,
 * registered as local field 0, so invalidation, pending-binding checks, the lifecycle owner and
 * executeBindings are each forwarded to titleContainer.
 */
package app.ranking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ranking.res.BR;
import app.ranking.res.RankingIds;
import app.ranking.res.RankingLayouts;

public class RankingProductWidgetBindingImpl extends RankingProductWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, contains the include of ranking_widget_title_layout, whose
        // binding lands in slot 2; slots 0 and 1 are the two root containers.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"ranking_widget_title_layout"},
            new int[] {2},
            new int[] {RankingLayouts.ranking_widget_title_layout});
        // Maps view IDs to slots 3 to 9, the indexes the private constructor reads back for each
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RankingIds.period_chips, 3);
        sViewsWithIds.put(RankingIds.guide_container, 4);
        sViewsWithIds.put(RankingIds.guide_info_tv, 5);
        sViewsWithIds.put(RankingIds.guide_info_iv, 6);
        sViewsWithIds.put(RankingIds.ranking_product_rv, 7);
        sViewsWithIds.put(RankingIds.more_btn, 8);
        sViewsWithIds.put(RankingIds.tooltip, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public RankingProductWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RankingProductWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the tables above; for example, period_chips is stored at 3 and
        // cast to ADSChips here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (com.evvivan.ads.component.chips.ADSChips) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (app.ranking.databinding.RankingWidgetTitleBinding) bindings[2]
            , (com.evvivan.ranking.widget.view.RankingProductTooltipView) bindings[9]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        // Registers the title binding so changes to it arrive in onFieldChange as local field 0.
        setContainedBinding(this.titleContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the own-invalidation bit and clears a pending titleContainer bit; the
                // child is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        titleContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, so callers see one combined
        // answer.
        if (titleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleContainerChanged((app.ranking.databinding.RankingWidgetTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleContainerChanged(app.ranking.databinding.RankingWidgetTitleBinding TitleContainer, int fieldId) {
        // Only a whole-object change marks the widget dirty; other property IDs from the title
        // binding return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly, so executing means flushing the title
        // binding's own pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
