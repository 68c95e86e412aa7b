/*
 * Binds a home sub-page view model and a Glide request manager onto a swipe-refresh screen with a
 * collapsing toolbar, a top event widget and a recycler list. Two LiveData sources are observed.
 * Slot 0 holds the top-event flag, which chooses the list's top padding. Slot 1 holds the event
 * data, which goes to the widget together with Glide. The dirty bits are 0x1 for a flag emission,
 * 0x2 for an event-data emission, 0x4 for glide, 0x8 for the view model and 0x10 for a full
 * rebind. executeBindings reads each source only when one of its bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.HomeEventBindingAdapter;
import app.brand.Section;
import com.evvivan.view.R;

public class HomeEventBinding extends HomeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The toolbar and app-bar views have ids but no expressions; their slots 3 to 6 let the
        // constructor pass them to the base class.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.customAppbarLayout, 3);
        viewsWithIds.put(R.id.customToolbar, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.tool_bar_layout, 6);
    }

    private long dirtyFlags = -1;
    public HomeEventBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the swipe-refresh root at 0, the event widget at 1, the recycler at 2, and
        // the id-mapped toolbar views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private HomeEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 2
        , (com.evvivan.view.widget.common.EvvivanToolbarLayout) bindings[6]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (com.evvivan.view.widget.common.BetterRecyclerView) bindings[2]
        , (com.evvivan.view.widget.common.EvvivanSwipeRefreshLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (com.evvivan.view.widget.home.HomeEventWidgetLayout) bindings[1]
        );
        // Only the three views with expressions have tags to clear; setRootTag then records this
        // binding on the root view.
        this.recyclerview.setTag(null);
        this.refreshSrl.setTag(null);
        this.topEventLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in both masks 0x19 and 0x1e, so it forces both sources to be read.
            dirtyFlags = 0x10L;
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
        // Glide affects only the event widget (mask 0x1e), never the padding.
        if (BR.glide == variableId) {
            setGlide((com.bumptech.glide.RequestManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evvivan.view.activity.home.SubPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlide(@Nullable com.bumptech.glide.RequestManager Glide) {
        this.glide = Glide;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.glide);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evvivan.view.activity.home.SubPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Marks bit 0x1 on a topEvent emission; that bit reaches only the padding branch.
     */
    private boolean onChangeViewModelTopEvent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTopEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 on an event-data emission; only the widget branch reacts to it.
     */
    private boolean onChangeViewModelTopEventItems(androidx.lifecycle.LiveData<Section.Event> ViewModelTopEventItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTopEventItems((androidx.lifecycle.LiveData<Section.Event>) object, fieldId);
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
        com.bumptech.glide.RequestManager glide = this.glide;
        com.evvivan.view.activity.home.SubPageViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTopEvent = null;
        boolean viewModelTopEventBooleanValue = false;
        float recyclerviewViewModelTopEventBooleanTrueFloatPixelSize21671347FloatPixelSize21671338 = 0f;
        androidx.lifecycle.LiveData<Section.Event> viewModelTopEventItems = null;
        Section.Event viewModelTopEventItemsGetValue = null;

        // 0x1f is the union of all five input bits. Example: a new view model sets 0x8, which
        // matches both 0x19 and 0x1e, so the padding and the widget both refresh; a later glide
        // change sets only 0x4 and refreshes only the widget.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers a flag emission, a new view model or a full rebind; glide and event
            // data never change the padding.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topEvent
                        viewModelTopEvent = viewModel.isTopEvent();
                    }
                    // Registering a null LiveData removes any earlier observer in slot 0.
                    updateLiveDataRegistration(0, viewModelTopEvent);


                    if (viewModelTopEvent != null) {
                        // read viewModel.topEvent.getValue()
                        viewModelTopEventBooleanValue = ViewDataBinding.safeUnbox(viewModelTopEvent.getValue());
                    }
                // Bits 0x40 and 0x20 go only into the local copy and record which dimension this
                // pass chose.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTopEventBooleanValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // pick the top padding dimension from viewModel.topEvent.getValue()
            recyclerviewViewModelTopEventBooleanTrueFloatPixelSize21671347FloatPixelSize21671338 = ((viewModelTopEventBooleanValue) ? (recyclerview.getResources().getDimension(R.dimen.home_event_binding_079e)) : (recyclerview.getResources().getDimension(R.dimen.home_event_binding_079d)));
            }

            // Mask 0x1e covers an event-data emission, glide, the view model or a full rebind.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topEventItems
                        viewModelTopEventItems = viewModel.getTopEventItems();
                    }
                    // Like slot 0, slot 1 drops the old observer when the view model or its
                    // LiveData changes.
                    updateLiveDataRegistration(1, viewModelTopEventItems);


                    if (viewModelTopEventItems != null) {
                        // read viewModel.topEventItems.getValue()
                        viewModelTopEventItemsGetValue = viewModelTopEventItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the chosen dimension as the list's top padding; the adapter converts the
            // float to a pixel size.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerview, recyclerviewViewModelTopEventBooleanTrueFloatPixelSize21671347FloatPixelSize21671338);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Passes the current event value, which is null when there is no view model or
            // LiveData, along with the current Glide manager, which may also be null.
            HomeEventBindingAdapter.setEventData(this.topEventLayout, viewModelTopEventItemsGetValue, glide);
        }
    }
}
