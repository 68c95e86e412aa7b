/*
 * Declares the abstract binding for a banner item layout that holds a RecyclerView and an included
 * title layout, plus a Section.Banner variable that subclasses must accept through setBanner. The
 * static bind and inflate methods lead into the deprecated overloads. Those ask the data binding
 * library for the binding of R.layout.home_banner_type_scroll_item and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.Section;
import com.evvivan.R;

public abstract class HomeBannerTypeScrollItemBinding extends ViewDataBinding {

	protected Section.Banner mBanner;

	public final RecyclerView sectionRv;

	public final HomeWidgetTitleLayoutBinding titleLayout;
	/**
	 * Called by subclass constructors with views already located; _localFieldCount is the number
	 * of observable fields the subclass tracks.
	 */
	protected HomeBannerTypeScrollItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RecyclerView sectionRv
		, HomeWidgetTitleLayoutBinding titleLayout
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.sectionRv = sectionRv;
		this.titleLayout = titleLayout;
	}
	public static HomeBannerTypeScrollItemBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}
	@Deprecated
	public static HomeBannerTypeScrollItemBinding bind(View view, Object bindingComponent) {
		// The cast succeeds only if the binding the library creates for this layout is a subclass
		// of this type.
		return (HomeBannerTypeScrollItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_banner_type_scroll_item);
	}
	public static HomeBannerTypeScrollItemBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Inflates with no parent and no attachment, so the root gets no layout parameters from a
		// container.
		return inflate(inflater, null);
	}

	public static HomeBannerTypeScrollItemBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
	@Deprecated
	public static HomeBannerTypeScrollItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		return (HomeBannerTypeScrollItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_banner_type_scroll_item, null, false, bindingComponent);
	}
	@Deprecated
	public static HomeBannerTypeScrollItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
		return (HomeBannerTypeScrollItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_banner_type_scroll_item, root, attachToRoot, bindingComponent);
	}
	/**
	 * Each concrete subclass decides how a banner is stored and applied to the views.
	 */
	public abstract void setBanner(Section.Banner Banner);

	/**
	 * Returns mBanner as last stored, or null if nothing has assigned it.
	 */
	public Section.Banner getBanner() {
		return mBanner;
	}

}
