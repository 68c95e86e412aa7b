/*
 * Concrete data binding for a signup screen whose ScrollView root holds a toolbar, several input
 * views, a radio group and a button. Two variables drive it. signUpEmail sets the visibility of
 * the email and password inputs, and inviteCode is passed to the referral input. Each setter ORs
 * in its own dirty bit, 0x1 or 0x2, under the lock and requests a rebind. executeBindings
 * snapshots and clears the flags, then updates only the views whose bit, or the full-invalidation
 * bit 0x4, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignupActivityBindingImpl extends SignupActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ScrollView scrollRoot;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4 before the first
     * pass.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 12 hold views found by id. Slots 0 to 3 are the root and the email, password
        // and referral inputs, which mapBindings fills from their binding tags; those tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.evvivanToolbar, 5);
        sViewsWithIds.put(R.id.eligible, 6);
        sViewsWithIds.put(R.id.exp_date_tv, 7);
        sViewsWithIds.put(R.id.description_tv, 8);
        sViewsWithIds.put(R.id.info_rg, 9);
        sViewsWithIds.put(R.id.know_rd, 10);
        sViewsWithIds.put(R.id.dont_know_rd, 11);
        sViewsWithIds.put(R.id.birthday_picker_layout, 12);
    }

    public SignupActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the three bound inputs and the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SignupActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvivan.view.widget.common.EvvivanToolbarLayout) bindings[5]
            , (com.evvivan.ads.input.ADSBirthDayInputView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.evvivan.ads.input.ADSEmailInputView) bindings[1]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (com.evvivan.ads.input.ADSPasswordInputView) bindings[2]
            , (com.evvivan.ads.input.ADSReferralInputView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.emailInput.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.passwordInput.setTag(null);
        this.referralInput.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which both masks in executeBindings include (0x4 & 0x5 = 4, 0x4 & 0x6 =
        // 4). The first pass therefore applies both visibility and the invite code from the
        // current field values.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.signUpEmail == variableId) {
            // The Boolean is unboxed to call setSignUpEmail(boolean), so a null variable throws
            // NullPointerException here.
            setSignUpEmail((Boolean) variable);
        }
        else if (BR.inviteCode == variableId) {
            setInviteCode((String) variable);
        }
        else {
            // Unknown ids are reported by returning false, with no change of state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpEmail(boolean SignUpEmail) {
        this.signUpEmail = SignUpEmail;
        synchronized(this) {
            // Bit 0x1 marks signUpEmail as changed; notifyPropertyChanged then tells observers of
            // that property.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signUpEmail);
        super.requestRebind();
    }
    @Override
    public void setInviteCode(@Nullable String InviteCode) {
        this.inviteCode = InviteCode;
        synchronized(this) {
            // Bit 0x2 marks inviteCode as changed and leaves the visibility bit untouched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inviteCode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running after this point sets
            // a fresh bit that stays set for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean signUpEmail = this.signUpEmail;
        java.lang.String inviteCode = this.inviteCode;
        int signUpEmailVisibility = 0;
        // 0x5 is the signUpEmail bit plus the invalidation bit. For example, flags of 0x2 after
        // only setInviteCode give 0x2 & 0x5 = 0, so visibility is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(signUpEmail) {
                        // In the local copy, 0x10 records the true branch and 0x8 the false one.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read signUpEmail ? View.VISIBLE : View.GONE
            signUpEmailVisibility = signUpEmail ? View.VISIBLE : View.GONE;
        }

        // The email and password inputs share one visibility: when signUpEmail is false, GONE
        // removes both from the layout.
        if ((dirtyFlags & 0x5L) != 0) {
            this.emailInput.setVisibility(signUpEmailVisibility);
            this.passwordInput.setVisibility(signUpEmailVisibility);
        }
        // 0x6 is the inviteCode bit plus the invalidation bit, so the referral input is updated on
        // the first pass and after each setInviteCode.
        if ((dirtyFlags & 0x6L) != 0) {
            this.referralInput.setInviteCode(inviteCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): signUpEmail
        flag 1 (0x2L): inviteCode
        flag 2 (0x4L): null
        flag 3 (0x8L): signUpEmail ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): signUpEmail ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
