/*
 * Binds the point screen's RecyclerView to three LiveData objects of a PointViewModel: user info,
 * a more-list and the point list. setViewModel() sets bit 0x8, a change in one LiveData sets 0x1,
 * 0x2 or 0x4 through onFieldChange(), and invalidateAll() sets 0x10. executeBindings() re-fetches
 * each LiveData whose mask matched and re-registers it under its local id, so its next change
 * comes back through onFieldChange(). It then passes the LiveData object to a PointBindingAdapters
 * method. The list view is GONE while the point list value is null or empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PointBindingAdapters;

import com.evvivan.R;
import com.evvivan.model.PointUserInfo;
import com.evvivan.view.activity.mypage.PointViewModel;
import com.evvivan.view.widget.common.EvvivanToolbarLayout;

import java.util.List;

public class MypointActivityBinding extends ToolbarListBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIncludeIds = new SparseIntArray();
    static {
        viewIncludeIds.put(R.id.toolbar, 3);
        viewIncludeIds.put(R.id.toolbarContainer, 4);
        viewIncludeIds.put(R.id.modify_view, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;
    public MypointActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIncludeIds));
    }
    /**
     * Casts are positional and must follow the superclass constructor. Slot 3 becomes an
     * EmptyLayoutBinding only when that view exists; otherwise null is passed.
     */
    private MypointActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three local field ids handled in onFieldChange().
        super(bindingComponent, root, 3
            , (EvvivanToolbarLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , bindings[3] != null ? EmptyLayoutBinding.bind((View) bindings[3]) : null
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[4]
            );
        // Clears the tag markers mapBindings() used to find the views that executeBindings()
        // writes.
        this.constraintLayout.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in every mask in executeBindings() (0x19, 0x1a, 0x1c), so a full rebind refetches and
            // rebinds all three sources.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false. A value that is not a
        // PointViewModel fails the cast.
        boolean variableSet = true;
        // 68: id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((PointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PointViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model re-fetches all three LiveData objects
            // and moves each registration to them. A null view model registers null, which drops
            // the earlier observers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match the first argument of each updateLiveDataRegistration call in executeBindings(): 0 user info, 1 more-list,
        // 2 point list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoInfo((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPointMoreList((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPointList((LiveData) object, fieldId);
        }
        // An unknown local id returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelUserInfoInfo(LiveData ViewModelUserInfoInfo, int fieldId) {
        // 0: any property changed
        if (fieldId == BR._all) {
            // Returning true tells the base class the change needs a rebind. 0x1 is only in the
            // 0x19 mask, so a user-info change refetches and rebinds only the point info.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointMoreList(LiveData ViewModelPointMoreList, int fieldId) {
        // Reacts only to BR._all, the field id a LiveData change arrives with. 0x2 is only in
        // 0x1a, so only addPointItems runs again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointList(LiveData ViewModelPointList, int fieldId) {
        // 0x4 is only in 0x1c, so only the point items and the list visibility are redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. A change arriving mid-pass sets a
        // fresh bit for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelPointListValue is empty ? View.GONE : View.VISIBLE
        int viewModelPointListValueEmptyViewGoneViewVisible = 0;
        // liveDataViewModelUserInfoInfo
        LiveData liveDataViewModelUserInfoInfo = null;
        // viewModel
        PointViewModel viewModel = this.viewModel;
        // liveDataViewModelPointMoreList
        LiveData liveDataViewModelPointMoreList = null;
        // liveDataViewModelPointList
        LiveData liveDataViewModelPointList = null;

        // 0x1f covers the five input bits; each inner block handles one LiveData.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserInfoInfo()
                        liveDataViewModelUserInfoInfo = viewModel.getUserInfoInfo();
                    }
                    // Local id 0 must match case 0 in onFieldChange(). Registering null, as
                    // happens without a view model, drops the observer held for that id.
                    updateLiveDataRegistration(0, liveDataViewModelUserInfoInfo);


                    if (liveDataViewModelUserInfoInfo != null) {
                        // read viewModel.getUserInfoInfo().getValue()
                        PointUserInfo viewModelUserInfoInfoValue = (PointUserInfo) liveDataViewModelUserInfoInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPointMoreList()
                        liveDataViewModelPointMoreList = viewModel.getPointMoreList();
                    }
                    // Local id 1, matching case 1.
                    updateLiveDataRegistration(1, liveDataViewModelPointMoreList);


                    if (liveDataViewModelPointMoreList != null) {
                        // read viewModel.getPointMoreList().getValue()
                        List viewModelPointMoreListValue = (List) liveDataViewModelPointMoreList.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPointList()
                        liveDataViewModelPointList = viewModel.getPointList();
                    }
                    // Local id 2, matching case 2.
                    updateLiveDataRegistration(2, liveDataViewModelPointList);


                    // viewModel.getPointList().getValue()
                    List viewModelPointListValue = null;
                    if (liveDataViewModelPointList != null) {
                        // read viewModel.getPointList().getValue()
                        viewModelPointListValue = (List) liveDataViewModelPointList.getValue();
                    }


                    // read (viewModel.getPointList().getValue() != null ? viewModel.getPointList().getValue().size() : 0) == 0
                    boolean viewModelPointListValueEmpty = ((viewModelPointListValue != null) ? (viewModelPointListValue.size()) : (0))==(0);
                // Null and an empty list both count as empty. Example: no value yet or 0 items
                // gives GONE; 5 items gives VISIBLE.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelPointListValueEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModelPointListValueEmpty ? View.GONE : View.VISIBLE
                    viewModelPointListValueEmptyViewGoneViewVisible = ((viewModelPointListValueEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The adapters receive the LiveData objects themselves, not their values, and get null
        // when no view model is set. Each call runs only when its own source or the view model
        // changed, or on a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            PointBindingAdapters.addPointItems(this.rv, liveDataViewModelPointMoreList);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            PointBindingAdapters.setPointInfoData(this.rv, liveDataViewModelUserInfoInfo);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            PointBindingAdapters.setPointItems(this.rv, liveDataViewModelPointList);
            // Visibility comes from the same pass's point list value as the items just set.
            this.rv.setVisibility(viewModelPointListValueEmptyViewGoneViewVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfoInfo
        flag 1 (0x2L): viewModel.pointMoreList
        flag 2 (0x4L): viewModel.pointList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.getPointList().getValue() is not empty
        flag 6 (0x40L): viewModel.getPointList().getValue() is empty
    flag mapping end*/
}
