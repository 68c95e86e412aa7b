/*
 * Binds a brand item layout to typed fields in BrandBasicBinding: a main image, a title, a tag
 * container and a like image, with no variables or expressions. Construction maps the view tree
 * into a 5-slot array and passes the views up. It then requests one binding pass, which only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evvivan.R;

public class ImageListBinding extends BrandBasicBinding {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Slot numbers index the array from mapBindings; slot 0 is the root layout.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.brand_iv1, 1);
		sViewsWithIds.put(R.id.brand_title_tv, 2);
		sViewsWithIds.put(R.id.brand_tag_layout, 3);
		sViewsWithIds.put(R.id.brand_like_iv, 4);
	}
	private final ConstraintLayout rootLayout;
	/**
	 * Every bit is set at first, so hasPendingBindings reports true until the first pass clears
	 * it.
	 */
	private long dirtyFlags = -1L;

	public ImageListBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, sViewsWithIds));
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
	private ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed by position, out of numeric order, to match the superclass
		// constructor's parameter order; the 0 means no observable fields.
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (ImageView) bindings[4]
			, (LinearLayout) bindings[3]
			, (TextView) bindings[2]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
