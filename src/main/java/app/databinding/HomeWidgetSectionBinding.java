/*
 * Binds one home widget section from a Section.Brand. The brand's items and layout type go to a
 * RecyclerView through binding adapters, and its main and sub titles go to an included title
 * layout. Setting the brand marks bit 0x2 and requests a rebind. executeBindings then reads all
 * four brand properties in one step and pushes them together, so any brand change refreshes the
 * whole section. Bit 0x4 is the full refresh set by invalidateAll, and 0x1 marks a change reported
 * by the included title binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GridBindingAdapters;
import app.binding.HomeWidgetBindingAdapters;
import app.brand.Section;

public class HomeWidgetSectionBinding extends BrandBinding{
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	private static final SparseIntArray sparseIds;

	static {
		// Three slots: the root at 0, the RecyclerView at 1 and the included title layout at 2.
		includedLayouts = new ViewDataBinding.IncludedLayouts(3);
		includedLayouts.setIncludes(0
			, new String[] {"home_widget_title_layout"}
			, new int[] {2}
			, new int[] {R.layout.home_widget_title_layout});
		sparseIds = null;
	}

	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1l;

	public HomeWidgetSectionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIds));
	}

	private HomeWidgetSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The superclass takes the list first and then the title binding. It also tracks one
		// observed local field, which is the include.
		super(bindingComponent, root, 1, (RecyclerView) bindings[1]
			, (HomeWidgetTitleLayoutBinding) bindings[2]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.sectionRv.setTag(null);
		// Makes this binding the container of the title binding, so the title's rebind requests
		// route through here.
		setContainedBinding(this.titleLayout);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only 0x4 remains, and that bit satisfies the 0x6 mask in executeBindings.
				dirtyFlags = 4;
		}
		titleLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (titleLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false; a non-Brand argument throws ClassCastException.
		if (BR.brand == variableId) {
			setBrand((Section.Brand) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setBrand(Section.Brand brand) {
		this.brand = brand;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.brand);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeTitleLayout((HomeWidgetTitleLayoutBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeTitleLayout(HomeWidgetTitleLayoutBinding TitleLayout, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
					// executeBindings masks only 0x6, so this bit never re-reads the brand. The
					// include refreshes through executeBindingsOn instead.
					dirtyFlags |= 0x1L;
			}
			return true;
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
		java.lang.String brandSubTitle = null;
		java.lang.String brandMainTitle = null;
		java.util.List<app.brand.HomeItem.BrandItem> brandItems = null;
		int brandLayoutType = 0;
		app.brand.Section.Brand brand = this.brand;

		// 0x6 combines the brand and full-refresh bits. With a null brand the defaults stay: null
		// items, null titles and layout type 0 are still pushed, which blanks the section.
		if ((dirtyFlags & 0x6L) != 0) {



				if (brand != null) {
					// read brand.layoutType
					brandLayoutType = brand.getLayoutType();
					// read brand.subTitle
					brandSubTitle = brand.getSubTitle();
					// read brand.mainTitle
					brandMainTitle = brand.getMainTitle();
					// read brand.items
					brandItems = brand.getItems();
				}
		}
		// batch finished
		if ((dirtyFlags & 0x6L) != 0) {

			HomeWidgetBindingAdapters.setWidgetItem(this.sectionRv, brandItems);
			GridBindingAdapters.initGridScrollType(this.sectionRv, brandLayoutType);
			// These setters only mark the include dirty. The executeBindingsOn call below applies
			// them in this pass.
			this.titleLayout.setTitle(brandMainTitle);
			this.titleLayout.setSubTitle(brandSubTitle);
		}
		ViewDataBinding.executeBindingsOn(titleLayout);
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the title binding follows the same lifecycle owner.
		titleLayout.setLifecycleOwner(lifecycleOwner);
	}
}
