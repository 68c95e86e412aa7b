/*
 * Binds the benefit_info_contents_item layout through data binding and gives direct access to two
 * text views and an underline view. All inflate and bind overloads resolve that one layout ID and
 * cast the library's result to this type. It also declares three bindable values: left contents,
 * right contents and underline visibility. Each getter reads a protected field, and each setter is
 * abstract and supplied by a concrete subclass, so a getter sees a value only if that setter
 * stored it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public abstract class BenefitBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView benefitTv;
    @NonNull
    public final TextView conditionTv;
    @NonNull
    public final View underLine;

    /**
     * localFieldCount passes to ViewDataBinding unchanged, and the three views are taken from the
     * already inflated tree.
     */
    protected BenefitBaseBinding(Object root_, View root, int localFieldCount, TextView benefitTv
        , TextView conditionTv
        , View underLine
    ) {
        super(root_, root, localFieldCount);
        this.benefitTv = benefitTv;
        this.conditionTv = conditionTv;
        this.underLine = underLine;
    }


    @NonNull
    public static BenefitBaseBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }


    @NonNull
    public static BenefitBaseBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }


    @Deprecated
    @NonNull
    public static BenefitBaseBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout maps to a binding class outside this
        // hierarchy.
        return (BenefitBaseBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.benefit_info_contents_item, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static BenefitBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BenefitBaseBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.benefit_info_contents_item, null, false, component);
    }


    public static BenefitBaseBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    @Deprecated
    public static BenefitBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from benefit_info_contents_item.
        return (BenefitBaseBinding)bind(component, view, R.layout.benefit_info_contents_item);
    }

    /**
     * Gets the leftContents
     * @return the leftContents
     */
    public String getLeftContents() {
        // Returns null until a setter assigns the field, because object fields start as null.
        return this.leftContents;
    }

    /**
     * Sets the leftContents.
     * @param leftContents The leftContents to set.
     */
    public abstract void setLeftContents(String leftContents);

    /**
     * Backing field for getLeftContents. It is protected so the subclass's setter can write it.
     */
    protected String leftContents;

    /**
     * Gets the rightContents
     * @return the rightContents
     */
    public String getRightContents() {
        return this.rightContents;
    }

    /**
     * Sets the rightContents.
     * @param rightContents The rightContents to set.
     */
    public abstract void setRightContents(String rightContents);

    /**
     * Backing field for getRightContents, written only by the subclass.
     */
    protected String rightContents;

    /**
     * Gets the underLineVisible
     * @return the underLineVisible
     */
    public boolean getUnderLineVisible() {
        // Returns false until something sets it, since that is a boolean field's default.
        return this.underLineVisible;
    }

    /**
     * Sets the underLineVisible.
     * @param underLineVisible The underLineVisible to set.
     */
    public abstract void setUnderLineVisible(boolean underLineVisible);

    protected boolean underLineVisible;
}
