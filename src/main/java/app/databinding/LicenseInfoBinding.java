/*
 * Shows a license's name, type and URL in three TextViews and hides each one whose text is null or
 * empty. setLicenseInfo, called directly or through setVariable with the licenseInfo BR id, stores
 * the object, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings reads
 * the three strings only when one of those bits is set, turns emptiness into GONE or VISIBLE, and
 * applies visibility and text together for each view. A null LicenseInfo leaves all three strings
 * null, so all three views become GONE with null text.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvivan.model.LicenseInfo;

public class LicenseInfoBinding extends LicenseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    /**
     * Bit 0x1 marks a new LicenseInfo and bit 0x2 a full invalidation. The value -1L sets every
     * bit, so a pass counts as pending from construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LicenseInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private LicenseInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the three text views and the root, before
        // the root is linked to this binding.
        this.licenseNameTv.setTag(null);
        this.licenseTypeTv.setTag(null);
        this.licenseUrlTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.licenseInfo == variableId) {
            setLicenseInfo((LicenseInfo) variable);
        }
        else {
            // Any other id leaves mLicenseInfo unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLicenseInfo(@Nullable LicenseInfo LicenseInfo) {
        // Null is accepted here, and the next pass then hides all three views.
        this.mLicenseInfo = LicenseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.licenseInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the flags in one locked step keeps a setLicenseInfo call that
            // arrives during a pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String licenseInfoUrl = null;
        java.lang.String licenseInfoName = null;
        boolean licenseInfoGetTypeIsEmpty = false;
        boolean licenseInfoGetUrlIsEmpty = false;
        java.lang.String licenseInfoType = null;
        boolean licenseInfoGetNameIsEmpty = false;
        int licenseInfoGetTypeIsEmptyViewGONEViewVISIBLE = 0;
        LicenseInfo licenseInfo = mLicenseInfo;
        int licenseInfoGetUrlIsEmptyViewGONEViewVISIBLE = 0;
        int licenseInfoGetNameIsEmptyViewGONEViewVISIBLE = 0;

        // Both 0x1 and 0x2 lead here, so the initial bind and every new LicenseInfo recompute all
        // three strings and visibilities.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a LicenseInfo the three strings stay null, and TextUtils.isEmpty treats
                // null the same as "".
                if (licenseInfo != null) {
                    // read licenseInfo.type
                    licenseInfoType = licenseInfo.getType();
                    // read licenseInfo.url
                    licenseInfoUrl = licenseInfo.getUrl();
                    // read licenseInfo.name
                    licenseInfoName = licenseInfo.getName();
                }


                // read TextUtils.isEmpty(licenseInfo.getType())
                licenseInfoGetTypeIsEmpty = TextUtils.isEmpty(licenseInfoType);
                // read TextUtils.isEmpty(licenseInfo.getUrl())
                licenseInfoGetUrlIsEmpty = TextUtils.isEmpty(licenseInfoUrl);
                // read TextUtils.isEmpty(licenseInfo.getName())
                licenseInfoGetNameIsEmpty = TextUtils.isEmpty(licenseInfoName);
            if ((dirtyFlags & 0x3L) != 0) {
                if (licenseInfoGetTypeIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (licenseInfoGetUrlIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (licenseInfoGetNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // Example: a type of "" makes isEmpty true, so the type view gets View.GONE. A type of
            // "abc" gives View.VISIBLE, and the view shows "abc".
            licenseInfoGetTypeIsEmptyViewGONEViewVISIBLE = licenseInfoGetTypeIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            licenseInfoGetUrlIsEmptyViewGONEViewVISIBLE = licenseInfoGetUrlIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            licenseInfoGetNameIsEmptyViewGONEViewVISIBLE = licenseInfoGetNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Text is set even on views that are being hidden, so a hidden view never keeps the text
        // of an earlier LicenseInfo.
        if ((dirtyFlags & 0x3L) != 0) {

            this.licenseNameTv.setVisibility(licenseInfoGetNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNameTv, licenseInfoName);
            this.licenseTypeTv.setVisibility(licenseInfoGetTypeIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseTypeTv, licenseInfoType);
            this.licenseUrlTv.setVisibility(licenseInfoGetUrlIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseUrlTv, licenseInfoUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): licenseInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(licenseInfo.getName()) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(licenseInfo.getName()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(licenseInfo.getType()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(licenseInfo.getType()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(licenseInfo.getUrl()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(licenseInfo.getUrl()) ? View.GONE : View.VISIBLE
    */
}
