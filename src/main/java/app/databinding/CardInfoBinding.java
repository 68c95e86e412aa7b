/*
 * Binds a view model's card-info list onto a RecyclerView inside a card layout. The list's
 * LiveData is observed, so the list binding is redone when it emits. Bit 0x2 marks a new view
 * model, 0x1 marks an emission from the observed LiveData, and 0x4 marks the full rebind set at
 * construction. setViewmodel or a LiveData callback sets its bit. executeBindings then reads the
 * LiveData, registers it in slot 0 and passes it to CategoryBindings.setCategoryItems.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CategoryBindings;
import com.evvivan.view.R;

public class CardInfoBinding extends AbleCardInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps ids of views that have no expression to slots in the bindings array, so the
        // constructor can still pass them to the base class.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_tv, 2);
        viewsWithIds.put(R.id.refresh_iv, 3);
        viewsWithIds.put(R.id.subtitle_iv, 4);
        viewsWithIds.put(R.id.arrow_iv, 5);
        viewsWithIds.put(R.id.more_btn, 6);
        viewsWithIds.put(R.id.top_space, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public CardInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the RecyclerView at 1, and the six id-mapped views at 2
        // through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which the LiveData registration in
        // executeBindings uses.
        super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
        // Only the RecyclerView and the root carry expression tags to clear; the id-mapped views
        // are left unchanged.
        this.cardRv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough, because the only mask used, 0x7, covers it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            // A value of another type throws ClassCastException. Null is accepted, and
            // executeBindings then passes null to the adapter.
            setViewmodel((com.evvivan.view.fragment.order.AbleCardInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.evvivan.view.fragment.order.AbleCardInfoViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Runs when the observed LiveData emits. A LiveData change arrives as BR._all, and returning
     * true after marking bit 0x1 makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelCardInfoList(androidx.lifecycle.LiveData ViewModelCardInfoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, matching the updateLiveDataRegistration(0, ...)
        // call.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardInfoList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evvivan.view.fragment.order.AbleCardInfoViewModel viewmodel = this.viewmodel;
        androidx.lifecycle.LiveData viewModelCardInfoList = null;
        java.util.List viewModelCardInfoListGetValue = null;

        // All three bits share mask 0x7, so a new view model, a LiveData emission or a full rebind
        // each repeat the same read.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewmodel != null) {
                        // read viewModel.cardInfoList
                        viewModelCardInfoList = viewmodel.getCardInfoList();
                    }
                    // Registering even a null LiveData removes the observer on the previously
                    // bound one, so a replaced view model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelCardInfoList);


                    if (viewModelCardInfoList != null) {
                        // read viewModel.cardInfoList.getValue()
                        viewModelCardInfoListGetValue = (java.util.List) viewModelCardInfoList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the LiveData object itself, which is null when there is no view model or it
            // has no list.
            CategoryBindings.setCategoryItems(this.cardRv, viewModelCardInfoList);
        }
    }
}
