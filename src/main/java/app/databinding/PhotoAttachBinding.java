/*
 * Holds the views of a photo attachment screen and three bindable variables: title, subtitle and a
 * photo attach view model. The views are title and subtitle texts, a count text, an add button, a
 * barrier and three included photo item bindings. Setters are abstract, getters return the
 * protected fields, and static factories inflate or bind the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvivan.R;
import com.evvivan.view.fragment.photo.PhotoAttachViewModel;

public abstract class PhotoAttachBinding extends ViewDataBinding {

    public final Button addButton;

    public final TextView countTv;

    public final Barrier imageBarrier;

    /**
     * The three photo slots are nested bindings for included layouts, not plain views.
     */
    public final PhotoItemBinding photoItem0;

    public final PhotoItemBinding photoItem1;

    public final PhotoItemBinding photoItem2;

    public final TextView subTitleTv;

    public final TextView titleTv;

    /**
     * These fields are written by the concrete setters and stay null until set.
     */
    protected String subTitle;

    protected String title;

    protected PhotoAttachViewModel viewModel;

    protected PhotoAttachBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button addButton, TextView countTv, Barrier imageBarrier, PhotoItemBinding photoItem0,
            PhotoItemBinding photoItem1, PhotoItemBinding photoItem2, TextView subTitleTv,
            TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.countTv = countTv;
        this.imageBarrier = imageBarrier;
        this.photoItem0 = photoItem0;
        this.photoItem1 = photoItem1;
        this.photoItem2 = photoItem2;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }

  /**
   * Implemented by a subclass, which decides how the new value reaches the views.
   */
  public abstract void setSubTitle(String subTitle);

  public abstract void setTitle(String title);

  public abstract void setViewModel(PhotoAttachViewModel viewModel);

  public String getSubTitle() {
    return subTitle;
  }

  public String getTitle() {
    return title;
  }

  public PhotoAttachViewModel getViewModel() {
    return viewModel;
  }

  public static PhotoAttachBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The default component result is unused, and the call delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static PhotoAttachBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static PhotoAttachBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.photo_attach_fragment, null, false, component);
  }

  @Deprecated
  public static PhotoAttachBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot are passed through to the library unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.photo_attach_fragment, root, attachToRoot, component);
  }

  public static PhotoAttachBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PhotoAttachBinding bind(View view, Object component) {
    // Binds an existing root of this layout and casts the result to this type.
    return (PhotoAttachBinding)ViewDataBinding.bind(component, view, R.layout.photo_attach_fragment);
  }
}
