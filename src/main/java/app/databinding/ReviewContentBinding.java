/*
 * Declares the abstract data binding for the review_item_view layout. It holds six views: a
 * contents text view, a chip group, a divider, an info view, a like view and an image list. It
 * declares no bindable variables, so callers fill these views directly through the public final
 * fields. The static inflate and bind factories route to ViewDataBinding with that layout id and
 * return the generated subclass for it.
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
import com.evvivan.ads.component.divider.ADSDivider;
import com.evvivan.view.widget.common.CriteriaChipGroup;
import com.evvivan.view.widget.common.ImageListView;
import com.evvivan.view.widget.review.ReviewInfoView;
import com.evvivan.view.widget.review.ReviewLikeView;

public abstract class ReviewContentBinding extends ViewDataBinding {
	@NonNull
	public static ReviewContentBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot) {
		// The return value of getDefaultComponent is discarded, and the overload called next gets
		// a null component.
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	@Deprecated
	@NonNull
	public static ReviewContentBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// attachToRoot decides whether the inflated view is added to root; when it is false, root
		// only supplies layout parameters.
		return ViewDataBinding.inflate(inflater, R.layout.review_item_view, root, attachToRoot, component);
	}

	@NonNull
	public static ReviewContentBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static ReviewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.inflate(inflater, R.layout.review_item_view, null, false, component);
	}

	public static ReviewContentBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	public static ReviewContentBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of a review_item_view layout, because the result is cast to
		// this type.
		return (ReviewContentBinding)ViewDataBinding.bind(component, view, R.layout.review_item_view);
	}

	/**
	 * The subclass constructor passes in the six views, and each is stored once in a final field.
	 */
	protected ReviewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView contentsTv, CriteriaChipGroup criteriaGroup, ADSDivider divider,
			ReviewInfoView infoView, ReviewLikeView likeView, ImageListView photoLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentsTv = contentsTv;
		this.criteriaGroup = criteriaGroup;
		this.divider = divider;
		this.infoView = infoView;
		this.likeView = likeView;
		this.photoLayout = photoLayout;
	}

	/**
	 * The field types are custom widgets, so any behaviour beyond holding the reference lives in
	 * those widget classes.
	 */
	@NonNull
	public final TextView contentsTv;

	@NonNull
	public final CriteriaChipGroup criteriaGroup;

	@NonNull
	public final ADSDivider divider;

	@NonNull
	public final ReviewInfoView infoView;

	@NonNull
	public final ReviewLikeView likeView;

	@NonNull
	public final ImageListView photoLayout;
}
