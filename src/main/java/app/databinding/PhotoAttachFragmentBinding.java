/*
 * Binds the photo-attach fragment: a title, a subtitle, a selected-count text read from a
 * PhotoAttachViewModel LiveData, and three included photo_attached_item layouts that each keep
 * their own PhotoItemBinding. The parent forwards invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() to the three children, and runs their bindings at the end of each of its own
 * passes. The setters set 0x10 for the subtitle, 0x20 for the title and 0x40 for the view model.
 * onFieldChange() maps local id 1 to the count LiveData and ids 0, 3 and 2 to children 0, 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvivan.R;
import com.evvivan.view.fragment.photo.PhotoAttachViewModel;

public class PhotoAttachFragmentBinding extends PhotoAttachBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIncludeIds;
    static {
        // The table has the same 9 slots as the bindings array. setIncludes(0, ...) places the
        // three includes directly under slot 0, the root, and fills slots 4, 5 and 6 with their
        // bindings, which the constructor casts to PhotoItemBinding.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0
            , new String[] {"photo_attached_item", "photo_attached_item", "photo_attached_item"}
            , new int[] {4, 5, 6}
            , new int[] {R.layout.photo_attached_item, R.layout.photo_attached_item, R.layout.photo_attached_item});
        viewIncludeIds = new SparseIntArray();
        // Barrier and button have ids but no bound expression, so they take the last slots, 7 and
        // 8.
        viewIncludeIds.put(R.id.barrier, 7);
        viewIncludeIds.put(R.id.button, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;
    public PhotoAttachFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIncludeIds));
    }
    /**
     * Casts are positional and must follow the superclass constructor's parameters.
     */
    private PhotoAttachFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the local field ids 0 to 3 handled in onFieldChange().
        super(bindingComponent, root, 4
            , (Button) bindings[8]
            , (TextView) bindings[3]
            , (Barrier) bindings[7]
            , (PhotoItemBinding) bindings[4]
            , (PhotoItemBinding) bindings[5]
            , (PhotoItemBinding) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.countTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of each child, so a child's rebind request is passed up
        // and served by this binding's pass.
        setContainedBinding(photoItem0);
        setContainedBinding(photoItem1);
        setContainedBinding(photoItem2);
        this.subTitleTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 passes every mask in executeBindings() (0xc2, 0x90, 0xa0). The children keep their own flags,
            // so each is invalidated separately.
            dirtyFlags = 0x80L;
        }
        photoItem0.invalidateAll();
        photoItem1.invalidateAll();
        photoItem2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while any child is, since children are bound at the end of
        // its pass.
        if (photoItem0.hasPendingBindings()) {
            return true;
        }
        if (photoItem1.hasPendingBindings()) {
            return true;
        }
        if (photoItem2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 63: "subTitle", 64: "title", 68: "viewModel" variable ids
        if (BR.subTitle == variableId) {
            setSubTitle((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PhotoAttachViewModel) variable);
        }
        else {
            // Any other id returns false. A wrong type for one of the three ids fails its cast; a
            // null value is stored as is.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child is a separate binding with its own lifecycle owner, so the parent's owner is
        // passed on to all three.
        super.setLifecycleOwner(lifecycleOwner);
        photoItem0.setLifecycleOwner(lifecycleOwner);
        photoItem1.setLifecycleOwner(lifecycleOwner);
        photoItem2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSubTitle(@Nullable String SubTitle) {
        this.subTitle = SubTitle;
        synchronized(this) {
            // 0x10 is only in the 0x90 mask, so a new subtitle rewrites subTitleTv alone.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // 0x20 is only in the 0xa0 mask. Example: from 0, setTitle("A") leaves 0x20. Both 0x20
            // & 0xc2 and 0x20 & 0x90 are 0, while 0x20 & 0xa0 is not, so only titleTv changes.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PhotoAttachViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is only in the 0xc2 mask. A new view model re-fetches the count LiveData and
            // moves the id 1 registration to it.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePhotoItem0((PhotoItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCountInfo((LiveData<String>) object, fieldId);
            case 2 :
                return onChangePhotoItem2((PhotoItemBinding) object, fieldId);
            case 3 :
                return onChangePhotoItem1((PhotoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoItem0(PhotoItemBinding PhotoItem0, int fieldId) {
        // 0: any property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1, 0x4 and 0x8 lie outside every mask in executeBindings(), so a child change rebinds
                    // none of the texts. The children are still bound at the end of executeBindings().
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCountInfo(LiveData<String> ViewModelSelectedCountInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in the 0xc2 mask, so a new count value is reread and written to
                    // countTv.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoItem2(PhotoItemBinding PhotoItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoItem1(PhotoItemBinding PhotoItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. A setter or change arriving
        // mid-pass sets a fresh bit for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // subTitle
        java.lang.String subTitle = this.subTitle;
        // title
        java.lang.String title = this.title;
        // viewModel.getSelectedCountInfo().getValue()
        java.lang.String viewModelSelectedCountInfoValue = null;
        // viewModel.getSelectedCountInfo()
        LiveData<java.lang.String> viewModelSelectedCountInfo = null;
        // viewModel
        PhotoAttachViewModel viewModel = this.viewModel;
        // photoItem0
        PhotoItemBinding photoItem0 = this.photoItem0;
        // photoItem1
        PhotoItemBinding photoItem1 = this.photoItem1;
        // photoItem2
        PhotoItemBinding photoItem2 = this.photoItem2;

        // The outer and inner tests use the same mask. With a null view model the LiveData stays
        // null, its registration is dropped and countTv is set from a null value.
        if ((dirtyFlags & 0xc2L) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedCountInfo()
                        viewModelSelectedCountInfo = viewModel.getSelectedCountInfo();
                    }
                    // Local id 1 must match case 1 in onFieldChange(). Registering null drops the
                    // earlier observer.
                    updateLiveDataRegistration(1, viewModelSelectedCountInfo);


                    if (viewModelSelectedCountInfo != null) {
                        // read viewModel.getSelectedCountInfo().getValue()
                        viewModelSelectedCountInfoValue = viewModelSelectedCountInfo.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.countTv, viewModelSelectedCountInfoValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.subTitleTv, subTitle);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, title);
        }
        // Runs on every pass, after the parent's own views and regardless of which bits were set.
        // A child with nothing pending has nothing to write.
        androidx.databinding.ViewDataBinding.executeBindingsOn(photoItem0);
        androidx.databinding.ViewDataBinding.executeBindingsOn(photoItem1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(photoItem2);
    }
    /* flag mapping
        flag 0 (0x1L): photoItem0
        flag 1 (0x2L): viewModel.selectedCountInfo
        flag 2 (0x4L): photoItem2
        flag 3 (0x8L): photoItem1
        flag 4 (0x10L): subTitle
        flag 5 (0x20L): title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
