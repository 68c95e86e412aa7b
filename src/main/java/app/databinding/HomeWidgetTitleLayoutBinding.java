/*
 * Declares the abstract data binding for home_widget_title_layout. It holds the title and subtitle
 * text views and three bindable values: the title, the subtitle and a Boolean flag. The static
 * inflate and bind factories all route to ViewDataBinding with that layout id, so each returned
 * object is the generated subclass for it. Setters are left abstract for that subclass, and the
 * getters read the protected fields the subclass writes.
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

public abstract class HomeWidgetTitleLayoutBinding extends ViewDataBinding {
	@NonNull
	public static HomeWidgetTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
		boolean attachToRoot) {
		// The return value of getDefaultComponent is discarded, and the overload called next
		// receives null as the component.
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static HomeWidgetTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
		boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the inflated view is added to root. When it is false, root
		// is used only for layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.home_widget_title_layout, root, attachToRoot, component);
	}

	@NonNull
	public static HomeWidgetTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static HomeWidgetTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.home_widget_title_layout, null, false, component);
	}

	public static HomeWidgetTitleLayoutBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	public static HomeWidgetTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root inflated from home_widget_title_layout, because the result is
		// cast to this type.
		return (HomeWidgetTitleLayoutBinding)ViewDataBinding.bind(component, view, R.layout.home_widget_title_layout);
	}

	/**
	 * _localFieldCount is the number of observable fields the subclass tracks, and it is handed to
	 * the base class unchanged.
	 */
	protected HomeWidgetTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView subTitleTv, TextView titleTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.subTitleTv = subTitleTv;
		this.titleTv = titleTv;
	}

	public abstract void setIsEventWidgetFirst(@Nullable Boolean isEventWidgetFirst);

	@Nullable
	public Boolean getIsEventWidgetFirst() {
		return isEventWidgetFirst;
	}

	public abstract void setSubTitle(@Nullable String subTitle);

	@Nullable
	public String getSubTitle() {
		return subTitle;
	}

	public abstract void setTitle(@Nullable String title);

	@Nullable
	public String getTitle() {
		return title;
	}

	@NonNull
	public final TextView subTitleTv;

	@NonNull
	public final TextView titleTv;

	/**
	 * The protected value fields stay null until a setter in the subclass assigns them, so every
	 * getter can return null.
	 */
	protected Boolean isEventWidgetFirst;

	protected String subTitle;

	protected String title;
}
