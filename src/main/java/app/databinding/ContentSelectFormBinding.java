/*
 * Binds a form layout to typed view fields held by the superclass: a toolbar include, a title, a
 * guide text, a bank selector, two account input fields and a save button. It has no variables or
 * expressions. The public constructor maps the view tree into an 8-slot array via sViewsWithIds
 * and passes it to the private constructor. That constructor hands the views up by position and
 * then requests a first binding pass, which only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.widget.common.ContentSelectLayout;
import com.evvivan.view.widget.common.InvalidEditText;

public class ContentSelectFormBinding extends UpdateRefundActivityBinding {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Maps each view id to its slot in the array filled by mapBindings; slot 0 is kept for the
	 * root layout, so the indices start at 1.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.titleTv, 2);
		sViewsWithIds.put(R.id.input_bank_guide, 3);
		sViewsWithIds.put(R.id.select_bank, 4);
		sViewsWithIds.put(R.id.refund_account_number, 5);
		sViewsWithIds.put(R.id.refund_account_holder, 6);
		sViewsWithIds.put(R.id.save_btn, 7);
	}
	private final ConstraintLayout rootLayout;
	/**
	 * Starts with every bit set so a fresh binding reports pending work; with no expressions to
	 * track, any nonzero value only means a pass has not run yet.
	 */
	private long dirtyFlags = -1L;

	public ContentSelectFormBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, sViewsWithIds));
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// With no bound expressions, executing only clears the flags, after which
		// hasPendingBindings returns false until invalidateAll runs again.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId,  Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	private ContentSelectFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Views are passed by position, so this order must match the superclass constructor's
		// parameters, and the 0 means no observable fields are tracked. Slot 1 is an included
		// layout, wrapped with CloseBarBinding.bind only when mapBindings found it and passed as
		// null otherwise.
		super(bindingComponent, root, 0
			, (TextView) bindings[3]
			, (InvalidEditText) bindings[6]
			, (InvalidEditText) bindings[5]
			, (Button) bindings[7]
			, (ContentSelectLayout) bindings[4]
			, (TextView) bindings[2]
			, bindings[1] != null ? CloseBarBinding.bind((View) bindings[1]) : null
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
